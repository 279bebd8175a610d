/*
 * Shows the inbox menu as a modal bottom sheet whose rows switch between two sets depending on
 * uiState.isSelectionMode. Every row and the dismiss gesture only forward to callbacks on
 * StreamChannelInteractions, so the sheet keeps no state beyond the sheet state it remembers.
 * Nothing here hides the sheet; it stays up for as long as the caller keeps composing it.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alberio.components.ui.composables.dialog.options.MAOptionRow
import com.alberio.components.ui.theme.MAColors
import com.alberio.messagingstream.R
import com.alberio.messagingstream.presentation.inbox.StreamChanelUiState
import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

// Inbox menu bottom sheet; its options depend on whether selection mode is active
@Composable
fun MenuBottomSheet(
    interactions: StreamChannelInteractions,
    uiState: StreamChanelUiState,
) {
    // A swipe down or a tap outside only calls dismissMenuBottomSheet, and the sheet closes only
    // when the caller reacts by no longer composing this function.
    ModalBottomSheet(
        onDismissRequest = {
            interactions.dismissMenuBottomSheet()
        },
        sheetState = rememberModalBottomSheetState(),
        containerColor = MaterialTheme.MAColors.background,
        content = {
            if (uiState.isSelectionMode) {
                // In selection mode these two rows replace the normal options instead of being
                // added to them.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Select all is offered even when every channel is already selected; what that
                    // means is left to onSelectAllClick.
                    MAOptionRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.messaging_stream_inbox_select_all),
                        onClick = interactions::onSelectAllClick,
                    )

                    // The cancel-selection row is wired to onCancelActionClick, so leaving
                    // selection mode is decided there.
                    MAOptionRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.messaging_stream_inbox_cancel_selection),
                        onClick = interactions::onCancelActionClick,
                    )
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This flag only controls the divider on the next row; an empty inbox still
                    // shows the select-channels option, just without that divider.
                    val hasChannelsDisplayed = !uiState.channelsState.isEmpty()
                    MAOptionRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.messaging_stream_inbox_select_channels_menu),
                        onClick = interactions::onSelectMessagesClick,
                    )
                    // Unblock users is always shown outside selection mode and carries no divider,
                    // whether or not there are channels.
                    MAOptionRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.messaging_stream_inbox_unblock_users),
                        onClick = interactions::onUnblockUsersClick,
                    )
                }
            }
        },
    )
}
