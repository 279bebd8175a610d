/*
 * Renders the chat composer's text input as a multi-line outlined field, built from a
 * BasicTextField wrapped in the Material 3 OutlinedTextFieldDefaults decoration. The text always
 * comes from MessageComposerState.inputValue, and every edit goes out through onValueChange, so
 * the caller owns the text and must write changes back into the state. Pending attachments from
 * the same state are previewed above the typed text inside the same border. The preview uses the
 * first ChatTheme attachment factory that accepts them, and removals are reported through
 * onAttachmentRemoved. A placeholder appears only when there is neither text nor an attachment.
 */
package com.alberio.messagingstream.presentation.chat.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim1_8
import com.alberio.messagingstream.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState

/**
 * The field holds no text of its own, so if the caller ignores onValueChange, typing changes
 * nothing on screen. With singleLine false and maxLines 6, the field grows to six lines and then
 * scrolls.
 */
@Composable
public fun StreamMessageInputField(
    modifier: Modifier = Modifier,
    state: MessageComposerState,
    onValueChange: (String) -> Unit,
    onAttachmentRemoved: (Attachment) -> Unit = {},
    enabled: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
) {
    // One interaction source is shared by the text field, the decoration box and the container.
    // This keeps the focus and press state used for the outline in step with the real text field,
    // and remember keeps the same instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    BasicTextField(
        value = state.inputValue,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        keyboardOptions = options,
        keyboardActions = KeyboardActions.Default,
        textStyle = TextStyle_M,
        cursorBrush = SolidColor(MaterialTheme.MAColors.onSurface),
        singleLine = false,
        maxLines = 6,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(

                value = state.inputValue,
                innerTextField = {
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Factories are checked in ChatTheme list order, so when several can
                        // handle the same attachments the earliest one wins; the result is null
                        // when none can.
                        val factory = ChatTheme
                            .attachmentFactories
                            .firstOrNull { factory -> factory.canHandle(state.attachments) }

                        // When no attachment is pending, nothing is drawn above the text, so the
                        // field looks like a plain outlined input.
                        if (state.attachments.isNotEmpty()) {
                            // If no factory matched, the safe call draws no preview. The spacer
                            // below is still added.
                            factory?.previewContent?.invoke(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                state.attachments,
                                onAttachmentRemoved
                            )

                            // The 16 dp gap separates the attachment preview from the typed text
                            // within the same border.
                            Spacer(Modifier.height(16.dp))
                        }
                        // The decoration must place innerTextField for the editable text to
                        // appear. Calling it after the preview keeps attachments above the typed
                        // text.
                        innerTextField()
                    }
                },

                enabled = enabled,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    if (state.attachments.isEmpty() && state.inputValue.isEmpty()) {
                        // The text shows only when both values are empty. For example, one
                        // attached image and no text hides it, and so does a single typed
                        // character with no attachment.
                        Text(
                            text = stringResource(R.string.messaging_stream_message_input_placeholder),
                            color = MaterialTheme.MAColors.onSurface.dim1_8(),
                            style = TextStyle_M,
                        )
                    }
                },
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = OutlinedTextFieldDefaults.colors(
                            unfocusedBorderColor = MaterialTheme.MAColors.outline,
                            focusedBorderColor = MaterialTheme.MAColors.outline
                        ),
                        shape = RoundedCornerShape(8.dp),
                    )
                },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    )
}
