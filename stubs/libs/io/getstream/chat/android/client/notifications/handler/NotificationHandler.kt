// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Shows a chat push notification; the app supplies one.
package io.getstream.chat.android.client.notifications.handler

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

interface NotificationHandler {
    fun showNotification(channel: Channel, message: Message)

    fun dismissChannelNotifications(channelType: String, channelId: String) {}

    fun dismissAllNotifications() {}
}
