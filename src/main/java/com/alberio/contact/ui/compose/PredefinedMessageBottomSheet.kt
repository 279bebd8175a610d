/*
 * Shows a bottom sheet where the user either picks one of a list of predefined phrases to send to
 * a seller or chooses to write their own message. The entry composable switches on the UI state,
 * and only the success state builds the sheet. The sheet's content keeps the chosen phrase index
 * and an error flag as local remembered state. Tapping a row updates that index. The send button
 * then either passes the phrase and its index to the caller or raises the error flag, while the
 * second button hands control back through its own callback.
 */
package com.alberio.contact.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.ads.R
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.focusableSelectable
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular

/**
 * Loading draws nothing, and an error state calls onDismiss once from an effect without
 * drawing anything. Only Success reaches the dialog.
 */
@Composable
fun PredefinedMessageBottomSheet(
    sellerName: String,
    uiState: PredefinedMessageUiState,
    onDismiss: () -> Unit,
    onPhraseSelected: (String, Int) -> Unit,
    onWriteOwnMessage: () -> Unit
) {
    // The seller name fills the placeholder in the title string resource, and the result is shown
    // in the sheet's close top bar.
    val title = stringResource(R.string.predefined_message_title, sellerName)

    when (uiState) {
        is PredefinedMessageUiState.Loading -> Unit
        is PredefinedMessageUiState.Success -> PredefinedMessageBottomSheetContent(
            title,
            uiState.phrases,
            onDismiss,
            onPhraseSelected,
            onWriteOwnMessage
        )
        is PredefinedMessageUiState.Error -> LaunchedEffect(uiState) { onDismiss() }
    }
}

/**
 * Wraps the content in a dialog that opens fully expanded, with the system navigation bar tinted
 * to the surface colour. Both the close button and a dismissal of the dialog go to the same
 * onDismiss.
 */
@Composable
private fun PredefinedMessageBottomSheetContent(
    title: String,
    phrases: List<String>,
    onDismiss: () -> Unit,
    onPhraseSelected: (String, Int) -> Unit,
    onWriteOwnMessage: () -> Unit
) = MABottomSheetDialog(
    onDismiss = onDismiss,
    properties = BottomSheetDialogProperties(
        navigationBarProperties = NavigationBarProperties(
            color = MaterialTheme.getMAColors().surface
        ),
        behaviorProperties = BottomSheetBehaviorProperties(BottomSheetBehaviorProperties.State.Expanded)
    ),
    topBar = {
        MACloseTopBar(
            title = title,
            onClose = onDismiss
        )
    }
) {
    PredefinedMessageContent(phrases, onPhraseSelected, onWriteOwnMessage)
}

@Composable
private fun PredefinedMessageContent(
    phrases: List<String>,
    onPhraseSelected: (String, Int) -> Unit,
    onWriteOwnMessage: () -> Unit
) {
    // Null means no phrase has been chosen yet. The index is stored rather than the text, so
    // duplicate phrases remain distinct rows.
    var selectedPhraseIndex by remember { mutableStateOf<Int?>(null) }
    // The send button sets this when nothing is selected, and it is cleared as soon as a row is
    // picked.
    var showError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A weight without fill lets the list shrink to its content. When there are many phrases,
        // it takes only the space left after the buttons, so the buttons stay visible and the list
        // scrolls. selectableGroup exposes the rows to accessibility as one radio group.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Each row compares its own index with the stored one; for example, with index 2
            // selected, only the third row shows a checked radio button.
            itemsIndexed(phrases) { index, phrase ->
                val isSelected = selectedPhraseIndex == index

                PredefinedMessageItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.0.dp)
                        .focusableSelectable(
                            selected = isSelected,
                            shape = RectangleShape
                        ) {
                            // Picking a row both records it and hides any error left from an
                            // earlier send with nothing selected.
                            selectedPhraseIndex = index
                            showError = false
                        }
                        .padding(horizontal = 16.0.dp, vertical = 6.0.dp),
                    text = phrase,
                    selected = isSelected
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.0.dp, vertical = 8.0.dp),
            verticalArrangement = Arrangement.spacedBy(8.0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showError) {
                Text(
                    text = stringResource(R.string.predefined_message_error),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.getMAColors().error,
                    style = TextStyle_M.regular()
                )
            }

            // The button is always enabled, so an empty selection is handled inside the click
            // rather than by disabling the button.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.predefined_message_send),
                enabled = true,
                style = MAButtonStyles.solidPrimary
            ) {
                // Without a selected phrase, show the error instead of sending
                selectedPhraseIndex?.let { onPhraseSelected(phrases[it], it) } ?: run {
                    showError = true
                }
            }

            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.predefined_message_write_own_message),
                icon = R.drawable.ic_manually,
                style = MAButtonStyles.outlineNeutral
            ) {
                // This button neither reads nor resets the current selection.
                onWriteOwnMessage()
            }
        }
    }
}

/**
 * Lays out a radio button and the phrase text side by side. The radio button is display-only,
 * since clicks and selection come from the modifier the caller passes in.
 */
@Composable
fun PredefinedMessageItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (radioButton, textItem) = createRefs()
        // With onClick set to null, the radio button takes no clicks of its own, so the row's
        // selectable modifier receives them.
        MARadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.constrainAs(radioButton) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                centerVerticallyTo(parent)
            }
        )

        Text(
            text = text,
            modifier = Modifier.constrainAs(textItem) {
                // The text starts 16 dp after the radio button and is centred vertically on it.
                // fillToConstraints makes it take all the width up to the parent's end, so long
                // phrases wrap instead of overflowing.
                start.linkTo(radioButton.end, 16.dp)
                top.linkTo(radioButton.top)
                bottom.linkTo(radioButton.bottom)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            color = MaterialTheme.getMAColors().onSurface,
            style = TextStyle_M.regular()
        )
    }
}
