/*
 * Turns Firebase messages of the saved_searches type into an Android notification that opens the
 * saved-search results. processNotification checks the message type and parses the data map into
 * SavedSearchNotificationData. It then splits the ad ids and passes them to
 * showSavedSearchResultsNotification, which attaches a content intent from buildNotificationIntent
 * and a dismiss intent. It returns false only for messages that are not saved-search alerts. Every
 * saved-search message returns true, including a malformed one that is logged and never shown.
 */
package com.alberio.features.savedsearches.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.get
import com.alberio.core.dates.Time
import com.alberio.features.savedsearches.R.string
import com.alberio.notifications.R.drawable
import com.alberio.notifications.navigation.InternalNotificationHandlerActivity
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget
import com.alberio.notifications.internal.toNotification
import com.alberio.notifications.public_.NotificationProcessor
import com.google.firebase.messaging.RemoteMessage
import com.oblera.knocker.android.KnockerUtils
import java.util.UUID
import timber.log.Timber

internal class SavedSearchesNotificationProcessor(
    private val context: Context,
    private val time: Time
) : NotificationProcessor {

    companion object {
        private const val NOTIFICATION_GROUP = "NOTIFICATION_GROUP_MISC"
        private const val SAVED_SEARCHES_CONTENT_TYPE_VALUE = "saved_searches"
        private const val SAVED_SEARCHES_GENERIC_STC = "pn-alert-saved_search"
    }

    override fun processNotification(message: RemoteMessage): Boolean {
        val notification = message.toNotification() ?: return false
        // Messages that cannot be converted or carry another notification type are left unclaimed
        // by returning false.
        if (notification.notificationType != SAVED_SEARCHES_CONTENT_TYPE_VALUE) return false

        val data = SavedSearchNotificationData.from(message.data)

        // A payload missing a required field is logged with Timber.wtf. It still counts as
        // handled, so no notification appears and nothing else is tried here.
        if (data == null) {
            Timber.wtf(SavedSearchNotificationParsingError)
            return true
        }

        // For example, "12, 34" becomes ["12", "34"]. Blank entries are dropped, so an empty
        // string yields an empty list and the check below fires.
        val adIds = data.adIds.split(",").map { it.trim() }.filter { it.isNotEmpty() }

        if (adIds.isEmpty()) {
            Timber.wtf(SavedSearchNotificationWithNoAdIds)
            return true
        }

        val title = RawString(data.notificationTitle)
        // The title always comes from the data payload. The body uses the notification content
        // when present and falls back to the localized generic alert string.
        val text = notification.content?.let { RawString(it.body) }
            ?: ResString(string.notification_message_saved_search_alert_results)

        showSavedSearchResultsNotification(notification.id, title, text, adIds, data.savedSearchId, data.stc)

        return true
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun buildNotificationIntent(adIds: List<String>, savedSearchId: String, stc: String?): PendingIntent {
        // When the payload has no stc, the generic saved-search value is sent instead.
        return InternalNotificationHandlerActivity.getIntent(
            context = context,
            target = InternalNotificationNavigationTarget.SavedSearchResults(adIds = adIds, savedSearchId = savedSearchId),
            stc = stc ?: SAVED_SEARCHES_GENERIC_STC
        ).apply {
            // A random action makes each Intent distinct under Intent.filterEquals. All
            // notifications share request code 0, so without it FLAG_UPDATE_CURRENT would reuse
            // one PendingIntent and overwrite an earlier notification's ad ids with the latest
            // ones.
            action = UUID.randomUUID().toString()
        }.run {
            // FLAG_IMMUTABLE stops the receiver of the PendingIntent from filling in or changing
            // the wrapped intent.
            PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    private fun showSavedSearchResultsNotification(
        notificationId: String,
        title: TextValue,
        text: TextValue,
        adIds: List<String>,
        savedSearchId: String,
        stc: String?
    ) {
        // Each alert is posted as a group summary in the misc group and disappears when tapped
        // because of setAutoCancel. The dismiss intent is built by KnockerUtils from the payload's
        // notification id. The id passed to notify is the current Time value converted to Int, so
        // alerts posted at different moments get separate ids instead of replacing one another.
        NotificationCompat.Builder(context, "savedSearchUpdatesNotificationChannelId")
            .setSmallIcon(drawable.ic_notification_logo)
            .setContentTitle(title.get(context))
            .setContentText(text.get(context))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroupSummary(true)
            .setGroup(NOTIFICATION_GROUP)
            .setContentIntent(buildNotificationIntent(adIds, savedSearchId, stc))
            .setDeleteIntent(KnockerUtils.createDismissIntent(context, notificationId))
            .setAutoCancel(true)
            .build()
            .run { NotificationManagerCompat.from(context).notify(time.now().toInt(), this) }
    }
}
