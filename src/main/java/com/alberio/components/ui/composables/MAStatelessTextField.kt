/*
 * The kit's stateless outlined text field: the caller holds the text and gets every edit through
 * onValueChange. Under the field sit the error (which takes the place of the helper text) and, with
 * showCounter and a maxLength, a character counter; a label that does not float and a field
 * description sit above it. The field scrolls into view when it gains focus.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import kotlinx.coroutines.launch

/**
 * A non-null errorText marks the field as errored and replaces helperText (or supportingText) under
 * it. With maxLength, longer edits are not passed on.
 */
@Composable
fun MAStatelessTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    fieldDescription: String? = null,
    helperText: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    maxLength: Int? = null,
    showCounter: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TextStyle_M,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    colors: TextFieldColors = MATextFieldDefaults.colors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    useFloatingLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester).then(modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (label != null && !useFloatingLabel) {
            Text(text = label, style = textStyle.medium(), color = MaterialTheme.MAColors.onSurface)
        }
        fieldDescription?.let {
            Text(text = it, style = TextStyle_S, color = MaterialTheme.MAColors.onSurfaceMediumEmphasis)
        }
        OutlinedTextField(
            value = value,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusEvent {
                    if (it.isFocused) coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label?.takeIf { useFloatingLabel }?.let { @Composable { Text(text = it, style = textStyle) } },
            placeholder = placeholder?.let { @Composable { Text(text = it, style = textStyle) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.medium,
            colors = colors,
        )
        val bottomText = helperText ?: supportingText
        if (errorText != null || bottomText != null || (showCounter && maxLength != null)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                when {
                    errorText != null -> MATextFieldError(Modifier.weight(1f), AnnotatedString(errorText))
                    bottomText != null -> MATextFieldHelperText(Modifier.weight(1f), AnnotatedString(bottomText))
                    else -> Spacer(Modifier.weight(1f))
                }
                if (showCounter && maxLength != null) {
                    Text(
                        text = "${value.length}/$maxLength",
                        style = TextStyle_XS,
                        color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
                    )
                }
            }
        }
    }
}
