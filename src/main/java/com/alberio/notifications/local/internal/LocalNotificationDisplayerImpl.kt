/*
 * Builds and posts a local notification that, when tapped, launches the internal notification
 * handler activity with the given navigation target. The title and message TextValues are resolved
 * to strings through the context, and the notification goes to a fixed channel and group. Time
 * supplies the notification id, so each call normally posts a new notification.
 */
package com.alberio.notifications.local.internal

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.dates.Time
import com.alberio.notifications.R
import com.alberio.notifications.local.LocalNotificationDisplayer
import com.alberio.notifications.navigation.InternalNotificationHandlerActivity
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget

class LocalNotificationDisplayerImpl(private val context: Context, private val time: Time) :
    LocalNotificationDisplayer {

    override fun displayNotification(
        title: TextValue,
        message: TextValue,
        target: InternalNotificationNavigationTarget,
    ) {
        val notificationId = time.now().toInt()
        // Wraps the handler activity intent, which carries only the target because stc is passed
        // as null and remoteMessage defaults to null, so the tracker gets no campaign data for
        // these opens.
        val contentIntent = PendingIntent.getActivity(
            context,
            notificationId,
            InternalNotificationHandlerActivity.getIntent(context, target, null),
            PendingIntent.FLAG_IMMUTABLE
        )
        // On API 26 and later this channel id must already be registered, or the system will not
        // show the notification.
        val pinNotification = NotificationCompat.Builder(context, "purchaseUpdatesNotificationChannelId")
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(context.getString(title))
            .setContentText(context.getString(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroupSummary(true)
            .setGroup(NOTIFICATION_GROUP)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)

        // The id is time.now() after toInt(), so two calls only share an id, and replace each
        // other, if that value repeats.
        NotificationManagerCompat.from(context)
            .notify(notificationId, pinNotification.build())
    }

    companion object {
        const val NOTIFICATION_GROUP = "PURCHASE_UPDATES_NOTIFICATION_GROUP_MISC"
    }
}
