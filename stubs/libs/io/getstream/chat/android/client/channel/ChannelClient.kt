// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Calls on one channel.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.result.call.Call

class ChannelClient internal constructor(
    private val client: ChatClient,
    val channelType: String,
    val channelId: String,
) {
    /** Hides the channel from the current user's list until a new message arrives. */
    fun hide(clearHistory: Boolean): Call<Unit> = client.hideChannel(channelType, channelId, clearHistory)
}
