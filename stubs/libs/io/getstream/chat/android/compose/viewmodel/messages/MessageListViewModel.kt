// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// One channel's messages as list rows. It loads the channel, marks it read once, and reloads whenever the
// client changes the channel (a message sent, for example).
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition
import io.getstream.chat.android.ui.common.state.messages.list.StartOfTheChannelItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar

class MessageListViewModel(
    private val chatClient: ChatClient,
    private val cid: String,
) : ViewModel() {

    var channel: Channel by mutableStateOf(ChatClient.splitCid(cid).let { (type, id) -> Channel(id = id, type = type) })
        private set

    var isLoading: Boolean by mutableStateOf(true)
        private set

    var items: List<MessageListItemState> by mutableStateOf(emptyList())
        private set

    val user: StateFlow<User?> = chatClient.clientState.user

    init {
        viewModelScope.launch {
            load()
            chatClient.markRead(channel.type, channel.id).await()
        }
        chatClient.channelChanges.filter { it == cid }.onEach { load() }.launchIn(viewModelScope)
    }

    private suspend fun load() {
        chatClient.getChannel(cid, MESSAGE_LIMIT).await().getOrNull()?.let { loaded ->
            channel = loaded
            items = rows(loaded, user.value?.id)
        }
        isLoading = false
    }

    private fun rows(channel: Channel, currentUserId: String?): List<MessageListItemState> {
        val messages = channel.messages.filter { it.type != "deleted" }
        val rows = mutableListOf<MessageListItemState>(StartOfTheChannelItemState(channel))
        messages.forEachIndexed { index, message ->
            val previous = messages.getOrNull(index - 1)
            val created = message.createdAt
            if (created != null && (previous?.createdAt == null || !sameDay(previous.createdAt, created))) {
                rows += DateSeparatorItemState(created)
            }
            rows += if (message.type == "system") {
                SystemMessageItemState(message)
            } else {
                val mine = message.user.id == currentUserId
                val readByOther = created != null && channel.read.any { (userId, lastRead) -> userId != message.user.id && !lastRead.before(created) }
                MessageItemState(message, mine, readByOther, listOf(position(previous, message, messages.getOrNull(index + 1))))
            }
        }
        return rows
    }

    private fun position(previous: Message?, message: Message, next: Message?): MessagePosition {
        val joinsPrevious = previous?.user?.id == message.user.id && previous.type == message.type
        val joinsNext = next?.user?.id == message.user.id && next.type == message.type
        return when {
            joinsPrevious && joinsNext -> MessagePosition.MIDDLE
            joinsPrevious -> MessagePosition.BOTTOM
            joinsNext -> MessagePosition.TOP
            else -> MessagePosition.NONE
        }
    }

    private fun sameDay(a: java.util.Date, b: java.util.Date): Boolean {
        val first = Calendar.getInstance().apply { time = a }
        val second = Calendar.getInstance().apply { time = b }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    private companion object {
        const val MESSAGE_LIMIT = 100
    }
}
