/*
 * Shows caller-supplied content in a bottom sheet dialog, framed by a close icon above it and an
 * acknowledgement button below it. MASpotlight builds the dialog and passes three slots into
 * Content, which stacks them inside a surface-coloured panel. The close icon and the button both
 * call the same onClose, while onDismiss goes only to the dialog, so the caller can tell the
 * dialog's own dismissal apart from an explicit close.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

/**
 * onClose is only forwarded to the icon and the button, so the caller decides what closing does.
 */
@Composable
fun MASpotlight(
    content: @Composable () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The navigation bar gets the same surface colour that Content uses for the panel background.
    BottomSheetDialog(
        onDismiss,
        BottomSheetDialogProperties(
            false,
            false,
            navigationBarProperties = NavigationBarProperties(
                MaterialTheme.MAColors.surface,
            ),
        ),
    ) {
        Content(
            topBar = {
                TopBar(
                    onClose = onClose,
                )
            },
            content = content,
            actionBar = {
                ActionBar(
                    onClose = onClose,
                )
            },
        )
    }
}

@Composable
private fun ActionBar(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // Tapping the button has the same effect as tapping the close icon, because both call
        // onClose.
        MAButton(
            text = stringResource(R.string.understood),
            style = medium(MAButtonStyles.flatNeutral),
            onClick = { onClose() },
        )
    }
}

@Composable
private fun Content(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    actionBar: @Composable () -> Unit,
) {
    // Only the top corners are rounded to 16dp, and the bottom ones stay square. The clip comes
    // before the background, so the colour is drawn inside the rounded shape; swapping them would
    // paint square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(16.dp),
                    topEnd = CornerSize(16.dp),
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp),
                ),
            )
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding is 16dp at start, 12dp at top, 16dp at end and 16dp at bottom. The close
        // icon adds 12dp of its own top padding, so the icon sits 24dp below the panel edge.
        Column(
            modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This order fixes the layout as close row, then caller content, then button row, with
            // each one 16dp apart.
            topBar()
            content()
            actionBar()
        }
    }
}

@Composable
private fun TopBar(
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // The clickable modifier comes before the padding, so the 12dp above the 24dp icon can
        // also be tapped, which gives a touch area 24dp wide and 36dp tall.
        Icon(
            modifier = Modifier
                .clickable(
                    onClick = { onClose() },
                )
                .padding(top = 12.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.composables_ic_close),
            contentDescription = stringResource(R.string.accessibility_icon_close),
        )
    }
}
