/*
 * Builds and posts the notification for an incoming conversation message.
 * createAndShowNotification builds through createNotification, then posts under the conversation's
 * id only when notifications are enabled and POST_NOTIFICATIONS is granted, and returns whether it
 * posted. createNotification layers actions, title, grouping and resources onto a builder bound to
 * the provider's channel and makes sure that channel exists. When the data source holds messages
 * for the conversation, it also adds a MessagingStyle of all of them and a dismiss intent.
 * Subclasses can override the style, content and dismiss-intent steps.
 */
package com.fenlelia.messaging.core.notification.ui.creator

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.ui.utils.addImmutableFlagIfNeeded
import com.fenlelia.messaging.core.common.utils.RequestCodes.DISMISS_NOTIFICATION_REQUEST_CODE
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.data.usecase.NotificationIdProvider
import com.fenlelia.messaging.core.notification.ui.ContentIntentProvider
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationCreator
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider
import com.fenlelia.messaging.core.notification.ui.NotificationDismissedBroadcastReceiver
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.fenlelia.messaging.core.notification.ui.action.NotificationActionInjector
import com.fenlelia.messaging.core.notification.ui.action.NotificationMessageFormatter
import com.fenlelia.messaging.core.notification.ui.channel.NotificationChannelCreator
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

import timber.log.Timber

/**
 * Fallback group key for messages with no conversation id, so all such notifications share one
 * group.
 */
private const val NOTIFICATION_GROUP = "messaging_notification_group"

open class DefaultMessagingNotificationCreator(
    private val context: Context,
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationMessageFormatter: NotificationMessageFormatter,
    private val userNameProvider: UserNameProvider?,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val notificationActionInjector: NotificationActionInjector,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: ContentIntentProvider,
) : MessagingNotificationCreator {

    /**
     * The id is derived from the conversation id, so notify calls for the same conversation reuse
     * and replace one notification slot.
     */
    private fun extraNotificationId(notification: NotificationMessage): Int {
        val conversationId = notification.conversationId
        return notificationIdProvider.execute(conversationId)
    }

    /**
     * With no provider, or a null name, the user's own Person gets an empty name.
     */
    private fun extractUserName(): String {
        return userNameProvider?.provideUserName().orEmpty()
    }

    override fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean {
        val notificationCompat = NotificationManagerCompat.from(context)
        // The builder is created before the permission check, so channel creation and the
        // data-source read happen even when nothing ends up posted.
        val notification = createNotification(notificationMessage)
        val notificationId = extraNotificationId(notificationMessage)
        // Posting needs both the app-level switch and the runtime permission. If either is
        // missing, the call logs and returns false; for example, notifications enabled but
        // permission denied still returns false.
        return if (!notificationCompat.areNotificationsEnabled() ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.tag("MESSAGING_TAG").i("Notifications are not enabled")
            false
        } else {
            notificationCompat.notify(notificationId, notification.build())
            true
        }
    }

    /**
     * The request code is the conversation's notification id (5001 when the list is null or
     * empty) and FLAG_UPDATE_CURRENT is set, so each call replaces the extras of that
     * conversation's dismiss PendingIntent. A null list becomes an empty list, and the
     * current time is passed as a string.
     */
    open fun createDismissPendingIntent(notificationList: Collection<NotificationMessage>?): PendingIntent {
        val intent = NotificationDismissedBroadcastReceiver.newIntent(
            context,
            notificationList ?: listOf(),
            timeProvider.time.toString()
        )
        return PendingIntent.getBroadcast(
            context, notificationList?.firstOrNull()?.let { extraNotificationId(it) } ?: DISMISS_NOTIFICATION_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT.addImmutableFlagIfNeeded(),
        )
    }

    override fun createNotification(notification: NotificationMessage): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(
            context,
            this.resourceProvider.notNullNotificationChannelId,
        )
        val conversationId = notification.conversationId
        // A non-empty sender name wins. Otherwise the title is a string resource chosen by
        // isFailedMessage: the failed-message text or the default title.
        val titleToUser: CharSequence? =
            if (!notification.fromUserName.isNullOrEmpty()) {
                notification.fromUserName
            } else {
                val idRes = if (notification.isFailedMessage) {
                    resourceProvider.notificationFailedMessage
                } else {
                    resourceProvider.notificationDefaultTitle
                }
                context.getString(idRes)
            }

        // The chained settings below go on the builder the injector returns, while color, icons,
        // style and intents go on notificationBuilder itself.
        val notificationBuilderWithActions = notificationActionInjector.execute(
            notificationBuilder,
            notification,
            notification.hasReplyAction,
        )

        // Each notification is marked as its own group summary and alerts only once per update.
        // The group is the conversation id, or NOTIFICATION_GROUP when that id is null or empty.
        notificationBuilderWithActions.setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(timeProvider.time)
            .setContentTitle(titleToUser)
            .setTicker(titleToUser)
            .setSubText(notification.adSubject)
            .setOnlyAlertOnce(true)
            .setGroup(conversationId?.takeIf { it.isNotEmpty() } ?: NOTIFICATION_GROUP)
            .setPriority(resourceProvider.notificationPriority)
            .setGroupSummary(true)

        // Ensures the channel the builder refers to exists before the notification is built and
        // posted.
        notificationChannelCreator.execute()
        // A resource id of zero means unset, so the color, large icon and small icon are each
        // applied only when non-zero.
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

        // The style and delete intent are set only when the data source returns a collection for
        // this conversation. An empty collection still gets a delete intent but no style.
        notificationDataSource.get(conversationId)?.let { notifications ->
            createNotificationStyle(notifications)?.let { style ->
                notificationBuilder.setStyle(style)
            }

            notificationBuilder.setDeleteIntent(
                createDismissPendingIntent(notifications)
            )
        }
        notificationBuilder.setCategory(Notification.CATEGORY_MESSAGE)
        // The tap target comes from contentIntentProvider for this specific message.
        notificationBuilder.setContentIntent(contentIntentProvider.execute(notification))
        return notificationBuilder
    }

    /**
     * Returns null for an empty collection. Otherwise it returns a MessagingStyle owned by the
     * current user, with one message per entry in iteration order.
     */
    open fun createNotificationStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? {
        return if (notifications.isEmpty()) {
            null
        } else {
            val person = Person.Builder()
                .setName(extractUserName())
                .build()
            NotificationCompat.MessagingStyle(person).apply<NotificationCompat.MessagingStyle> {
                notifications.forEach {
                    val content = getMessageContent(it)
                    val fromName = notificationMessageFormatter.extractUsernameForNotification(it)
                    val fromPerson = Person.Builder()
                        .setName(fromName)
                        .build()

                    // Each message is stamped with timeProvider.time at build time rather than
                    // with a time of its own.
                    addMessage(
                        content,
                        timeProvider.time,
                        fromPerson,
                    )
                    // This runs for every entry, so the conversation title ends up as the last
                    // entry's adSubject.
                    setConversationTitle(it.adSubject)
                }
            }
        }
    }

    /**
     * Message text comes from the formatter; override this to change what each line shows.
     */
    open fun getMessageContent(notification: NotificationMessage): String = notificationMessageFormatter.execute(notification)
}
