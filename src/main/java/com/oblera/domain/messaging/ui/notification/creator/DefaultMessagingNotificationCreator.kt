/*
 * Builds and posts messaging notifications. createAndShowNotification gets the
 * NotificationManager, calls createNotification to fill a NotificationCompat.Builder, and posts it
 * under an id that notificationIdProvider derives from the conversation id. createNotification
 * takes the title, channel, priority, color and icons from the resource provider. It adds a
 * messaging style and a dismiss intent built from the notifications that notificationDataSource
 * holds for that conversation, and attaches the content intent from ContentIntentProvider. The
 * open methods let subclasses change the style, the message text and the dismiss intent.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationDismissedBroadcastReceiver
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.addImmutableFlagIfNeeded

open class DefaultMessagingNotificationCreator constructor(private val context: Context,
                                                           private val resourceProvider: MessagingNotificationResourceProvider,
                                                           private val notificationDataSource: NotificationDataSource,
                                                           private val notificationIdProvider: NotificationIdProvider,
                                                           private val notificationMessageFormatter: NotificationMessageFormatter,
                                                           private val userNameProvider: UserNameProvider?,
                                                           private val notificationChannelCreator: NotificationChannelCreator,
                                                           private val notificationActionInjector: NotificationActionInjector,
                                                           private val colorProviderWrapper: ColorProviderWrapper,
                                                           private val timeProvider: TimeProvider,
                                                           private val contentIntentProvider: ContentIntentProvider)
    : MessagingNotificationCreator {

    /**
     * Returns false only when the notification service cannot be obtained. Otherwise it builds,
     * posts and returns true.
     */
    override fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean {

        @Suppress("ReplaceSingleLineLet")
        return (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.let { notificationManager ->

            val notificationBuilder = createNotification(notificationMessage)

            val finalNotification = notificationBuilder.build()

            // Posting under an id that is already shown replaces that notification, so messages
            // mapped to the same id update one entry.
            notificationManager.notify(extraNotificationId(notificationMessage), finalNotification)

            true
        } ?: false

    }

    /**
     * A null list is sent as an empty one. The current time is passed as a string alongside the
     * list.
     */
    open fun createDismissPendingIntent(notificationList: Collection<NotificationMessage>?): PendingIntent {
        val deleteIntent = NotificationDismissedBroadcastReceiver.newIntent(context, notificationList
                ?: emptyList(), timeProvider.getTime().toString())

        // The request code is fixed, so matching dismiss intents share one PendingIntent, and
        // FLAG_UPDATE_CURRENT makes each call replace its extras with the latest list.
        return PendingIntent.getBroadcast(context, 5001,
                deleteIntent,
                addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    override fun createNotification(notification: NotificationMessage): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, resourceProvider.getNotNullNotificationChannelId())
        val fromUserId = notification.conversationId
        var fromUserTitle = notification.fromUserName

        // Falls back when the sender name is null or empty: a failed message gets the
        // failed-message string, any other message gets the default title.
        fromUserTitle = if (!fromUserTitle.isNullOrEmpty()) {
            notification.fromUserName
        } else {
            context.getString(if (notification.isFailedMessage)
                resourceProvider.getNotificationFailedMessage() else resourceProvider.getNotificationDefaultTitle())
        }

        // The injector adds the actions first, including reply only when hasReplyAction is set,
        // and returns the builder the chain continues on. The group key is the conversation id, or
        // a shared fixed group when that id is null or empty. setOnlyAlertOnce keeps updates to an
        // already shown notification from alerting again.
        notificationActionInjector.execute(builder, notification, notification.hasReplyAction)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(timeProvider.getTime())
                .setContentTitle(fromUserTitle)
                .setTicker(fromUserTitle)
                .setSubText(notification.adSubject)
                .setOnlyAlertOnce(true)
                .setGroup(if (fromUserId.isNullOrEmpty()) "messaging_notification_group" else fromUserId)
                .setPriority(resourceProvider.getNotificationPriority())
                .setGroupSummary(true)


        // Runs before posting so the channel whose id was passed to the builder exists.
        notificationChannelCreator.execute()

        // A resource value of 0 means not configured, so the color, large icon and small icon are
        // each set only when their value is non-zero.
        if (resourceProvider.getNotificationColor() != 0) {
            builder.setColor(colorProviderWrapper.getColor(context, resourceProvider.getNotificationColor()))
        }

        if (resourceProvider.getNotificationLargeIcon() != 0) {
            val largeIconDrawable = BitmapFactory.decodeResource(context.resources, resourceProvider.getNotificationLargeIcon())
            builder.setLargeIcon(largeIconDrawable)
        }

        if (resourceProvider.getNotificationSmallIcon() != 0) {
            builder.setSmallIcon(resourceProvider.getNotificationSmallIcon())
        }

        // Stored notifications are looked up by conversation id. When there are none (null), no
        // style and no delete intent are set. An empty list gives no style but still a delete
        // intent with an empty list.
        notificationDataSource.get(fromUserId)?.let { notifications ->
            val style = createNotificationStyle(notifications)
            if (style != null) builder.setStyle(style)
            builder.setDeleteIntent(createDismissPendingIntent(notifications))

        }

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setContentIntent(contentIntentProvider.execute(notification))
        return builder
    }

    /**
     * Returns null for an empty collection. Otherwise the style's own user is named by
     * userNameProvider, or left empty when that provider is absent. Each message is stamped with
     * the current time rather than its own. The conversation title is reassigned on every pass, so
     * the last message's adSubject wins: subjects "X" then "Y" give the title "Y".
     */
    open fun createNotificationStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? {

        return if (notifications.isEmpty()) null else {
            val messagingStyle = NotificationCompat.MessagingStyle(Person.Builder().setName(extractUserName()).build())
            notifications.forEach {
                val messageContent = getMessageContent(it)
                val userNameForNotification = notificationMessageFormatter.extractUsernameForNotification(it)
                messagingStyle.addMessage(messageContent, timeProvider.getTime(), Person.Builder().setName(userNameForNotification).build())
                messagingStyle.conversationTitle = it.adSubject
            }
            messagingStyle

        }
    }

    /**
     * The id depends only on the conversation id, so notifications from one conversation share an
     * id.
     */
    private fun extraNotificationId(notification: NotificationMessage) = notificationIdProvider.execute(notification
            .conversationId)

    private fun extractUserName() = userNameProvider?.provideUserName() ?: ""

    /**
     * Open so subclasses can change the body text of each message in the style.
     */
    open fun getMessageContent(notification: NotificationMessage): String {
        return notificationMessageFormatter.execute(notification)
    }
}
