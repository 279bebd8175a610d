/*
 * Builds the inline reply action for a message notification and adds it to a notification builder.
 * execute calls createReplyAction, which makes an action backed by a RemoteInput. The action's
 * label is the reply hint formatted with the sender name. Its tap target is the broadcast
 * PendingIntent from createReplyActionPendingIntent, aimed at DirectReplyBroadcastReceiver. The
 * class keeps no state between calls beyond its injected providers.
 */
package com.fenlelia.messaging.core.notification.ui.action

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.ui.utils.MessagingActivityClassProvider
import com.fenlelia.messaging.core.common.ui.utils.addMutableFlagIfNeeded
import com.fenlelia.messaging.core.notification.ui.DirectReplyBroadcastReceiver
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

internal class MessagingNotificationActionInjector(
    private val context: Context,
    private val activityClassProvider: MessagingActivityClassProvider,
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val timeProvider: TimeProvider
) : NotificationActionInjector {

    fun createReplyAction(notification: NotificationMessage?): NotificationCompat.Action {
        val sender: String? = notification?.fromUserName
        val replyLabelResource = resourceProvider.notificationInlineReplyHint
        // A hint resource id of 0 means no hint is set, so the label stays empty; otherwise the
        // hint is formatted with the sender name, or with an empty string when the name is null or
        // empty.
        val replyLabel =
            if (replyLabelResource != 0) {
                context.resources.getString(
                    resourceProvider.notificationInlineReplyHint,
                    if (sender.isNotEmpty()) sender else ""
                )
            } else {
                ""
            }

        // Text typed into the reply field comes back in the RemoteInput results bundle under this
        // key.
        val remoteInputBuilder = RemoteInput.Builder("com.fenlelia.messaging.getUi.utils.ReplyAction")
        if (!TextUtils.isEmpty(replyLabel)) {
            remoteInputBuilder.setLabel(replyLabel)
        }

        val remoteInput = remoteInputBuilder.build()

        // Allowing generated replies lets the system offer suggested responses as well as free
        // text.
        return NotificationCompat.Action.Builder(
            MessagingResources.drawable.ic_send_message_24dp,
            replyLabel,
            createReplyActionPendingIntent(notification)
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createReplyActionPendingIntent(
        notification: NotificationMessage?
    ): PendingIntent? {
        // Without a message there is nothing to reply to, so no intent is built and the reply
        // action gets a null target.
        val notificationNotNull = notification ?: return null

        // The current time from timeProvider is passed into the intent as a string, alongside the
        // message.
        val intent = DirectReplyBroadcastReceiver.newIntent(
            context,
            notificationNotNull,
            timeProvider.time.toString()
        )

        // A request code derived from the notification keeps each notification's reply intent
        // separate, so a newer notification does not replace the extras of an earlier one. The
        // intent must be mutable so the system can attach the RemoteInput text.
        return PendingIntent.getBroadcast(
            context,
            notificationNotNull.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT.addMutableFlagIfNeeded()
        )
    }

    override fun execute(
        builder: NotificationCompat.Builder,
        notificationMessage: NotificationMessage?,
        hasReplyAction: Boolean
    ): NotificationCompat.Builder {

        var updatedBuilder = builder

        // The reply action is added only when requested; addAction returns the same builder, so
        // the caller's builder is returned either way.
        if (hasReplyAction) {
            updatedBuilder = updatedBuilder.addAction(createReplyAction(notificationMessage))
        }

        return updatedBuilder
    }
}
