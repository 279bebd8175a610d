// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// What a channel list shows: whether it is loading, and its rows.
package io.getstream.chat.android.compose.state.channels.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

data class ChannelsState(
    val isLoading: Boolean = true,
    val channelItems: List<ItemState> = emptyList(),
)

sealed class ItemState {
    abstract val key: String

    data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
        val typingUsers: List<User> = emptyList(),
    ) : ItemState() {
        override val key: String get() = channel.cid
    }
}
