/*
 * Shows a bottom sheet that asks how to contact a lead: by a call or by a message. The sheet and
 * its body are separate composables. Closing the sheet from outside or with the top-bar close
 * button reports through the same onDismiss. Tapping a button only runs its callback and does not
 * close the sheet, so the caller must hide it in onCallClicked or onMessageClicked if needed.
 */
package com.alberio.abandonedcart.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.abandonedcart.R
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MABottomSheetDialogTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string

@Composable
fun ContactLeadSelectorBottomSheet(
    onCallClicked: () -> Unit,
    onMessageClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismiss is passed both to the sheet and to the top bar's onClick, so both ways of closing
    // follow the same path.
    MABottomSheetDialog(
        onDismiss = onDismiss,
        topBar = {
            MABottomSheetDialogTopBar(
                title = string(R.string.lead_selector_bottom_sheet_title),
                onClick = onDismiss
            )
        },
        content = {
            LeadSelectorBottomSheetContent(
                onCallClicked = onCallClicked,
                onMessageClicked = onMessageClicked
            )
        }
    )
}

/**
 * Public and takes no dismiss callback, so it can be shown outside a sheet. Its buttons only
 * forward their clicks.
 */
@Composable
fun LeadSelectorBottomSheetContent(
    onCallClicked: () -> Unit,
    onMessageClicked: () -> Unit,
) {
    // Side and top padding is 16dp and bottom padding is 24dp. spacedBy puts 16dp between the two
    // buttons, and fillMaxWidth lets each button span the column.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Call is the primary solid button and comes first in the column.
        MAButton(
            text = string(R.string.lead_selector_call_button),
            icon = R.drawable.ic_call,
            style = MAButtonStyles.solidPrimary,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onCallClicked
        )
        // Message uses the neutral solid style, so it looks secondary to the call button.
        MAButton(
            text = string(R.string.lead_selector_message_button),
            style = MAButtonStyles.solidNeutral,
            icon = R.drawable.ic_chat_v2,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onMessageClicked
        )
    }
}
