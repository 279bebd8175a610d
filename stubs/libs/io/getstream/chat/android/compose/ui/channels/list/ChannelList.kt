// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The channel list: one row per channel (by default its name and last message), or the loading / empty slot.
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

@Composable
fun ChannelList(
    channelsState: ChannelsState,
    currentUser: User?,
    modifier: Modifier = Modifier,
    loadingContent: @Composable () -> Unit = { Text("…", Modifier.padding(16.dp)) },
    emptyContent: @Composable () -> Unit = { Text("No conversations", Modifier.padding(16.dp)) },
    channelContent: @Composable LazyItemScope.(ItemState.ChannelItemState) -> Unit = { DefaultChannelItem(it, currentUser) },
    divider: @Composable LazyItemScope.() -> Unit = {},
) {
    val channels = channelsState.channelItems.filterIsInstance<ItemState.ChannelItemState>()
    when {
        channels.isEmpty() && channelsState.isLoading -> loadingContent()
        channels.isEmpty() -> emptyContent()
        else -> LazyColumn(modifier) {
            items(channels, key = { it.key }) { item ->
                channelContent(item)
                divider()
            }
        }
    }
}

@Composable
private fun DefaultChannelItem(item: ItemState.ChannelItemState, currentUser: User?) {
    val channel = item.channel
    val title = channel.name.ifBlank {
        channel.members.map { it.user }.filter { it.id != currentUser?.id }.joinToString { it.name.ifBlank { it.id } }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = ChatTheme.typography.bodyBold)
        channel.messages.lastOrNull()?.let { Text(it.text, style = ChatTheme.typography.body, color = ChatTheme.colors.textLowEmphasis) }
    }
}
