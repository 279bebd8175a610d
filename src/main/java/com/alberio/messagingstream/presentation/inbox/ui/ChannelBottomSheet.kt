/*
 * Shows a modal bottom sheet of channel actions (block the user and delete the conversation) for
 * the channel held in the UI state. Both rows pass state.currentChannel, which may be null, to the
 * matching interactions callback. Dismissing the sheet calls dismissChannelBottomSheet.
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
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.messagingstream.R
import com.alberio.messagingstream.presentation.inbox.StreamChanelUiState
import com.alberio.messagingstream.presentation.inbox.StreamChannelInteractions

@Composable
fun ChannelBottomSheet(
    interactions: StreamChannelInteractions,
    state: StreamChanelUiState
) {
    // The sheet state is remembered, so it is kept across recompositions while the sheet is shown.
    ModalBottomSheet(
        onDismissRequest = interactions::dismissChannelBottomSheet,
        sheetState = rememberModalBottomSheetState(),
        containerColor = MaterialTheme.MAColors.background
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click lambda reads currentChannel from the state this composition received, so a
            // null channel is forwarded unchanged.
            MAOptionRow(
                stringResource(R.string.messaging_stream_block_user),
                { interactions.onBlockUserClick(state.currentChannel) },
                Modifier.fillMaxWidth(),
                R.drawable.ic_block
            )
            // Deleting is disabled while the channel has an active transaction
            val isTransactionFinished = state.channelsState[state.currentChannel?.cid]
                ?.isActiveTransaction.falseIfNull()
            // The lookup is null when there is no current channel, or when channelsState has no
            // entry for its cid. After falseIfNull that counts as false, so this row receives
            // true.
            MAOptionRow(
                stringResource(R.string.messaging_stream_delete_conversation_menu),
                { interactions.onDeleteConversationClick(state.currentChannel) },
                Modifier.fillMaxWidth(),
                R.drawable.ic_trash,
                !isTransactionFinished
            )
        }
    }
}
