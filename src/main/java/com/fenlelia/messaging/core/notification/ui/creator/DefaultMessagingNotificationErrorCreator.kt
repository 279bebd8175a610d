/*
 * Posts a generic error notification for a conversation. When notifications are disabled or
 * POST_NOTIFICATIONS isn't granted, it logs and returns early. Otherwise it builds a notification
 * on the provider's channel with the error string, the shared color and icon resources and the
 * content intent. It then posts it under an id that NotificationErrorIdProvider derives from the
 * conversation id. No channel creator is called here, so the channel has to exist already.
 */
package com.fenlelia.messaging.core.notification.ui.creator

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.notification.ui.ContentIntentProvider
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationErrorCreator
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider
import com.fenlelia.messaging.core.notification.ui.action.NotificationErrorIdProvider
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

import timber.log.Timber

class DefaultMessagingNotificationErrorCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context,
    private val notificationErrorIdProvider: NotificationErrorIdProvider,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider,
) : MessagingNotificationErrorCreator {

    override fun createNotificationError(notification: NotificationMessage) {
        val notificationCompat = NotificationManagerCompat.from(context)

        // The check runs before anything is built, so no work is done when posting isn't possible.
        if (!notificationCompat.areNotificationsEnabled() ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.tag("MESSAGING_TAG").i("Notifications are not enabled")
            return
        }

        val notificationBuilder = NotificationCompat.Builder(
            context,
            this.resourceProvider.notNullNotificationChannelId,
        )

        // The content text is always the fixed error string. No title is set, and the message
        // contributes only the content intent and the id.
        val message = context.getString(resourceProvider.notificationErrorContent)
        notificationBuilder
            .setContentText(message)
            .setAutoCancel(true)

        notificationBuilder.setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(timeProvider.time)
            .setPriority(resourceProvider.notificationPriority)

        // A resource id of zero means unset, so each of these is applied only when non-zero.
        if (resourceProvider.notificationColor != 0) {
            notificationBuilder.setColor(
                ContextCompat.getColor(
                    context,
                    resourceProvider.notificationColor,
                ),
            )
        }

        if (resourceProvider.notificationLargeIcon != 0) {
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    resourceProvider.notificationLargeIcon,
                ),
            )
        }

        if (resourceProvider.notificationSmallIcon != 0) {
            notificationBuilder.setSmallIcon(resourceProvider.notificationSmallIcon)
        }
        notificationBuilder.setContentIntent(contentIntentProvider.execute(notification))
        // The id is keyed by the conversation id, so a repeat error that gets the same id replaces
        // the earlier error notification.
        val notificationId = notificationErrorIdProvider.execute(notification.conversationId)
        notificationCompat.notify(notificationId, notificationBuilder.build())
    }
}
