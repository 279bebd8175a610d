// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The text and attachments being written in one channel, and sending them as a message.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import io.getstream.result.Result
import io.getstream.result.call.Call
import kotlinx.coroutines.launch

class MessageComposerViewModel(
    private val chatClient: ChatClient,
    private val cid: String,
) : ViewModel() {

    var messageComposerState: MessageComposerState by mutableStateOf(MessageComposerState())
        private set

    fun setMessageInput(value: String) {
        messageComposerState = messageComposerState.copy(inputValue = value)
    }

    fun addSelectedAttachments(attachments: List<Attachment>) {
        messageComposerState = messageComposerState.copy(attachments = messageComposerState.attachments + attachments)
    }

    fun removeSelectedAttachment(attachment: Attachment) {
        messageComposerState = messageComposerState.copy(attachments = messageComposerState.attachments - attachment)
    }

    /** The message the composer holds, from the current user. */
    fun buildNewMessage(): Message = Message(
        cid = cid,
        text = messageComposerState.inputValue.trim(),
        user = chatClient.getCurrentUser() ?: User(),
        attachments = messageComposerState.attachments,
    )

    /** Sends [message], clears the composer, and hands the outcome to [callback]. */
    fun sendMessage(message: Message, callback: Call.Callback<Message>? = null) {
        sendMessage(message) { result: Result<Message> -> callback?.onResult(result) }
    }

    fun sendMessage(message: Message, callback: (Result<Message>) -> Unit) {
        messageComposerState = MessageComposerState()
        val (type, id) = ChatClient.splitCid(cid)
        viewModelScope.launch {
            callback(chatClient.sendMessage(type, id, message).await())
        }
    }
}
