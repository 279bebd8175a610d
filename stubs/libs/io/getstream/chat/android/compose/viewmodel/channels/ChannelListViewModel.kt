// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The current user's channels, loaded from the server when the user connects, on refresh(), and whenever the
// client changes a channel.
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChannelListViewModel(
    private val chatClient: ChatClient,
    private val querySort: QuerySortByField<Channel>?,
) : ViewModel() {

    var channelsState: ChannelsState by mutableStateOf(ChannelsState())
        private set

    val user: StateFlow<User?> = chatClient.clientState.user

    init {
        user.onEach { refresh() }.launchIn(viewModelScope)
        chatClient.channelChanges.onEach { refresh() }.launchIn(viewModelScope)
    }

    fun refresh() {
        viewModelScope.launch {
            if (user.value == null) {
                channelsState = ChannelsState(isLoading = false)
                return@launch
            }
            channelsState = channelsState.copy(isLoading = true)
            val channels = chatClient.queryChannels(querySort, MESSAGE_LIMIT).await().getOrNull().orEmpty()
            channelsState = ChannelsState(isLoading = false, channelItems = channels.map { ItemState.ChannelItemState(it) })
        }
    }

    private companion object {
        const val MESSAGE_LIMIT = 30
    }
}
