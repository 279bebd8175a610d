/*
 * Shows a modal alert dialog with an optional icon, an optional title, a required message and one
 * or two buttons. MAAlertDialog owns the Dialog window and its dismiss rules. It stacks
 * MAAlertDialogHeader above MAAlertDialogButtons inside a padded, rounded surface, passing the
 * caller's strings, icons, alignments and click handlers through unchanged. Neither helper keeps
 * state: each decides what to draw only from which of its arguments are null.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

/**
 * The secondary button and the message are required, while everything else is optional. None of
 * the button handlers closes the dialog itself, so it stays on screen until the caller stops
 * composing it, usually from inside one of those handlers.
 */
@Composable
fun MAAlertDialog(
    @DrawableRes icon: Int? = null,
    title: String? = null,
    titleAlign: TextAlign = TextAlign.Center,
    text: String,
    textAlign: TextAlign = TextAlign.Center,
    primaryButtonText: String? = null,
    secondaryButtonText: String,
    @DrawableRes primaryButtonIcon: Int? = null,
    @DrawableRes secondaryButtonIcon: Int? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: () -> Unit,
    onDismiss: () -> Unit = {},
    dismissable: Boolean = false
) {
    // Back press and outside taps are the only routes to onDismiss, and both are gated by
    // dismissable. With the default of false, onDismiss is never called and the dialog can only be
    // left through its buttons.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissable,
            dismissOnClickOutside = dismissable,
        )
    ) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.getMAColors().surface
        ) {
            // The outer merge groups the whole dialog for accessibility services. The 24dp spacing
            // applies only between the two children, so it separates the header from the button
            // row.
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header gets its own merged node, so the icon, title and message are
                // announced together, apart from the buttons.
                MAAlertDialogHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    icon = icon,
                    title = title,
                    text = text,
                    titleAlign = titleAlign,
                    textAlign = textAlign
                )
                MAAlertDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    primaryButtonText = primaryButtonText,
                    secondaryButtonText = secondaryButtonText,
                    primaryButtonIcon = primaryButtonIcon,
                    secondaryButtonIcon = secondaryButtonIcon,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onSecondaryButtonClick = onSecondaryButtonClick
                )
            }
        }
    }
}

@Composable
private fun MAAlertDialogButtons(
    modifier: Modifier = Modifier,
    primaryButtonText: String?,
    secondaryButtonText: String,
    primaryButtonIcon: Int? = null,
    secondaryButtonIcon: Int? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: () -> Unit
) {
    // The buttons are packed to the right with an 8dp gap. If both do not fit on one line, the
    // second wraps to a new row 8dp below, and two rows are always enough for the two buttons this
    // row can hold.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 2
    ) {
        // The secondary button is placed first, so on a shared row it sits to the left of the
        // primary one.
        MAButton(
            text = secondaryButtonText,
            modifier = Modifier.wrapContentWidth(),
            icon = secondaryButtonIcon,
            style = MAButtonStyles.flatPrimary,
            onClick = onSecondaryButtonClick
        )
        // The primary button is only shown when both its text and its action are given
        if (primaryButtonText != null && onPrimaryButtonClick != null) {
            MAButton(
                text = primaryButtonText,
                modifier = Modifier.wrapContentWidth(),
                icon = primaryButtonIcon,
                style = MAButtonStyles.solidPrimary,
                onClick = onPrimaryButtonClick
            )
        }
    }
}

@Composable
private fun MAAlertDialogHeader(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    title: String?,
    titleAlign: TextAlign = TextAlign.Center,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon fills the width and is scaled to fit without cropping. Its null
        // contentDescription keeps it out of accessibility output.
        if (icon != null) {
            MAImage(
                modifier = Modifier.fillMaxWidth(),
                model = icon,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // This gap is added only together with the icon, so a dialog without an icon starts
            // directly at the title or message.
            Spacer(modifier = Modifier.height(24.dp))
        }
        if (title != null) {
            Text(
                text = title,
                color = MaterialTheme.getMAColors().onSurface,
                textAlign = titleAlign,
                style = TextStyle_XL.medium()
            )
            // Likewise, the 16dp gap exists only when a title is drawn. For example, with icon and
            // title both null, the header holds just the message text.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The message is always drawn, in regular medium-size text, below any icon and title.
        Text(
            text = text,
            color = MaterialTheme.getMAColors().onSurface,
            textAlign = textAlign,
            style = TextStyle_M.regular()
        )
    }
}
