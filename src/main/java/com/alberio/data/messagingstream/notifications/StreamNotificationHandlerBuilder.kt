/*
 * Builds the handler that shows the chat's push messages: one system notification per channel on the
 * messaging notification channel, which opens that chat through the navigator when tapped.
 */
package com.alberio.data.messagingstream.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alberio.messagingstream.StreamChatNavigator
import com.alberio.notifications.R
import com.alberio.notifications.SystemNotificationChannels
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

class StreamNotificationHandlerBuilder(
    private val context: Context,
    private val notificationConfig: NotificationConfig,
    private val navigator: StreamChatNavigator,
) {
    fun build(): NotificationHandler = object : NotificationHandler {
        private val manager = NotificationManagerCompat.from(context)

        @android.annotation.SuppressLint("MissingPermission")
        override fun showNotification(channel: Channel, message: Message) {
            if (!manager.areNotificationsEnabled()) return
            val intent = navigator.navigateToChatFromPush(context, channel.cid)
            val pendingIntent = PendingIntent.getActivity(
                context, channel.cid.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, SystemNotificationChannels.MESSAGING_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(message.user.name.ifEmpty { channel.name })
                .setContentText(message.text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            manager.notify(channel.cid, NOTIFICATION_ID, notification)
        }

        override fun dismissChannelNotifications(channelType: String, channelId: String) {
            manager.cancel("$channelType:$channelId", NOTIFICATION_ID)
        }

        override fun dismissAllNotifications() {
            manager.cancelAll()
        }
    }

    private companion object {
        const val NOTIFICATION_ID = 1
    }
}
