/*
 * Shows a modal bottom sheet with two chat actions, blocking the user and deleting the
 * conversation, and passes each tap and the dismissal to StreamChatInteractions. The sheet stays
 * open as long as the caller keeps composing it, and it reads only isActiveTransaction from the UI
 * state.
 */
package com.alberio.messagingstream.presentation.chat.ui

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
import com.alberio.components.ui.theme.getMAColors
import com.alberio.messagingstream.R
import com.alberio.messagingstream.presentation.chat.StreamChatInteractions
import com.alberio.messagingstream.presentation.chat.StreamChatUiState

@Composable
fun ChatBottomSheet(
    uiState: StreamChatUiState,
    interactions: StreamChatInteractions
) {
    // With skipPartiallyExpanded set to false, the sheet can rest half-expanded. Dismissing it by
    // swipe or scrim tap calls dismissChatMenuBottomSheet.
    ModalBottomSheet(
        onDismissRequest = { interactions.dismissChatMenuBottomSheet() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        containerColor = MaterialTheme.getMAColors().background,
        content = {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The tap is forwarded as is and the sheet is not closed here.
                MAOptionRow(
                    text = stringResource(R.string.messaging_stream_block_user),
                    onClick = {
                        interactions.onBlockUserClick()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    icon = R.drawable.ic_block
                )
                // The delete row is always shown and clickable.
                MAOptionRow(
                    text = stringResource(R.string.messaging_stream_delete_conversation_menu),
                    onClick = { interactions.onDeleteConversationClick() },
                    modifier = Modifier.fillMaxWidth(),
                    icon = R.drawable.ic_trash
                )
            }
        }
    )
}
