// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The rows a message list shows.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

enum class MessagePosition { TOP, MIDDLE, BOTTOM, NONE }

sealed class MessageListItemState

data class DateSeparatorItemState(val date: Date) : MessageListItemState()

data class UnreadSeparatorItemState(val unreadCount: Int) : MessageListItemState()

data object EmptyThreadPlaceholderItemState : MessageListItemState()

data class TypingItemState(val typingUsers: List<User>) : MessageListItemState()

/** [isMessageRead]: another member has read the channel since this message was sent. */
data class MessageItemState(
    val message: Message,
    val isMine: Boolean,
    val isMessageRead: Boolean,
    val groupPosition: List<MessagePosition>,
) : MessageListItemState()

data class SystemMessageItemState(val message: Message) : MessageListItemState()

data class StartOfTheChannelItemState(val channel: Channel) : MessageListItemState()

data class ModeratedMessageItemState(val message: Message) : MessageListItemState()

data class ThreadDateSeparatorItemState(val date: Date, val replyCount: Int) : MessageListItemState()

data class GiphyAction(val message: Message)
