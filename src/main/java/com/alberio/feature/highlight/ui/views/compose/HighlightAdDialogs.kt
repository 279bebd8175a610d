/*
 * Defines three confirm/dismiss alert dialogs for the highlight screen, all built by one private
 * template that takes four string resources and two callbacks. Each public dialog only picks its
 * title, message and button labels and passes the caller's callbacks through unchanged. The
 * dialogs hold no state, so the caller decides when to show or hide them. Two of the dialogs share
 * the no-changes title and the choose-frequency action and differ only in message and dismiss
 * label.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.feature.highlight.R

/**
 * Shared layout with a bold large title, a small regular message and two bottom-padded flat
 * primary buttons, colored from the theme's surface and onSurface colors. All text comes from
 * resource IDs that are resolved during composition.
 */
@Composable
private fun HighlightAdDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmRes: Int,
    @StringRes dismissRes: Int,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // onDismissRequest reuses the dismiss callback, so closing the dialog by a back press or a tap
    // outside it has the same effect as pressing the dismiss button.
    AlertDialog(
        onDismissRequest = onDismissButtonClick,
        confirmButton = {
            MAButton(
                modifier = Modifier.padding(bottom = 8.dp),
                text = string(confirmRes),
                style = MAButtonStyles.flatPrimary,
                onClick = onConfirmButtonClick
            )
        },
        dismissButton = {
            MAButton(
                modifier = Modifier.padding(bottom = 8.dp),
                text = string(dismissRes),
                style = MAButtonStyles.flatPrimary,
                onClick = onDismissButtonClick
            )
        },
        title = {
            Text(
                text = string(titleRes),
                color = MaterialTheme.getMAColors().onSurface,
                style = TextStyle_L.bold()
            )
        },
        text = {
            Text(
                text = string(messageRes),
                color = MaterialTheme.getMAColors().onSurface,
                style = TextStyle_S.regular()
            )
        },
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.getMAColors().surface
    )
}

/**
 * The confirm button carries the choose-frequency label and the dismiss button the close label;
 * what each one does depends only on the callbacks the caller passes.
 */
@Composable
fun HighlightAppliedWithoutFrequencyDialog(onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit) {
    HighlightAdDialog(
        titleRes = R.string.dialog_title_highlight_no_changes,
        messageRes = R.string.dialog_message_highlight_apply_no_changes,
        confirmRes = R.string.dialog_action_choose_frequency,
        dismissRes = R.string.label_close,
        onConfirmButtonClick = onConfirmButtonClick,
        onDismissButtonClick = onDismissButtonClick
    )
}

/**
 * Pending-configuration variant: the confirm button is labelled apply and the dismiss button exit,
 * giving the user a choice between applying the pending settings and leaving.
 */
@Composable
fun HighlightExitWithoutApplyingChangesDialog(onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit) {
    HighlightAdDialog(
        titleRes = R.string.dialog_title_pending_highlight_config,
        messageRes = R.string.dialog_message_pending_highlight_config,
        confirmRes = R.string.dialog_action_apply,
        dismissRes = R.string.label_exit,
        onConfirmButtonClick = onConfirmButtonClick,
        onDismissButtonClick = onDismissButtonClick
    )
}

/**
 * Same title and confirm label as the applied-without-frequency dialog; only the message and the
 * exit label on the dismiss button differ.
 */
@Composable
fun HighlightExitWithoutChangesDialog(onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit) {
    HighlightAdDialog(
        titleRes = R.string.dialog_title_highlight_no_changes,
        messageRes = R.string.dialog_message_highlight_exit_no_changes,
        confirmRes = R.string.dialog_action_choose_frequency,
        dismissRes = R.string.label_exit,
        onConfirmButtonClick = onConfirmButtonClick,
        onDismissButtonClick = onDismissButtonClick
    )
}
