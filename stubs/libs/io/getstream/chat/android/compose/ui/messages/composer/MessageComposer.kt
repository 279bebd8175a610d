// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The message composer: attachment buttons, the text field and the send button. Send hands the composed
// message to onSendMessage (by default the view model sends it).
package io.getstream.chat.android.compose.ui.messages.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState

@Composable
fun MessageComposer(
    viewModel: MessageComposerViewModel,
    modifier: Modifier = Modifier,
    onSendMessage: (Message) -> Unit = { viewModel.sendMessage(it) },
    attachmentsPickerContent: @Composable () -> Unit = {},
    messageInputContent: @Composable RowScope.(MessageComposerState) -> Unit = { state ->
        TextField(value = state.inputValue, onValueChange = viewModel::setMessageInput, modifier = Modifier.weight(1f))
    },
) {
    val state = viewModel.messageComposerState
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            attachmentsPickerContent()
            messageInputContent(state)
            ChatTheme.componentFactory.MessageComposerSendButton(
                enabled = state.inputValue.isNotBlank() || state.attachments.isNotEmpty(),
                isSending = false,
                onClick = { onSendMessage(viewModel.buildNewMessage()) },
            )
        }
    }
}
