/*
 * Reacts to broadcasts whose action starts with the dismiss prefix. It reads the parcelable list
 * of NotificationMessage items from the intent. For each item, it cancels the conversation's
 * notification, records a completed dismissal tracking event and reports the dismissal to Knocker
 * when Knocker holds a notification under that id. newIntent builds intents this receiver accepts,
 * and the cancel and tracking helpers are fetched from MessagingUI.objectLocator on each accepted
 * broadcast.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.NotificationDismissedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.notification.data.usecase.CancelNotification
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.oblera.knocker.android.Knocker
import timber.log.Timber

internal class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.isNullOrEmpty()) {
            return
        }

        // A prefix match is needed because newIntent appends an id to the action; for example,
        // actionId "42" yields ACTION_DISMISS followed by "42", which still passes here.
        if (intent.action?.startsWith(ACTION_DISMISS) == true && context.isNotNull()) {
            // A missing extra gives null and skips all work; newIntent leaves the extra out for an
            // empty collection, so such intents end here.
            extractNotificationMessageList(intent)?.let { notificationList ->
                if (notificationList.isEmpty()) {
                    // Because let is inline, this return leaves onReceive itself, not just the
                    // lambda.
                    return
                }

                // Dependencies are looked up only after a non-empty list is confirmed.
                val objectLocator = MessagingUI.objectLocator
                val (cancelNotification: CancelNotification, trackerManager: TrackerManager) =
                    objectLocator.provideCancelNotification(context) to objectLocator.provideTrackerManager()

                notificationList.forEach { notification ->
                    cancelNotification.execute(
                        conversationId = notification.conversationId,
                        context = context
                    )

                    trackerManager.trackEvent(
                        NotificationDismissedEvent(
                            conversationId = notification.conversationId,
                            status = TrackingEventStatus.STATUS_COMPLETED,
                        )
                    )

                    // Cancellation and tracking for this item have already run, so an
                    // IllegalStateException from Knocker is only logged and the loop moves on to
                    // the next item.
                    try {
                        Knocker.getNotification(context, notification.notificationId)?.let {
                            Knocker.onMessageDismissed(context, it)
                        }
                    } catch (e: IllegalStateException) {
                        Timber.tag("MESSAGING_TAG").e(
                            e,
                            "Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity"
                        )
                    }
                }
            }
        }
    }

    private fun extractNotificationMessageList(intent: Intent): ArrayList<NotificationMessage>? {
        // Returns null when the intent carries no list under KEY_NOTIFICATION.
        return intent.getParcelableArrayListExtra(KEY_NOTIFICATION)
    }

    companion object {

        private const val KEY_NOTIFICATION = "com.fenlelia.messaging.getUi.utils.key_notification"
        private const val ACTION_DISMISS = "com.fenlelia.messaging.getUi.utils.DismissAction"

        fun newIntent(
            context: Context,
            notifications: Collection<NotificationMessage>,
            actionId: String
        ) : Intent {
            // The action id is appended so that each intent gets its own action
            val action = "$ACTION_DISMISS$actionId"
            return Intent(context, NotificationDismissedBroadcastReceiver::class.java).apply {
                this.action = action
                // An empty collection is left out rather than stored as an empty list.
                if (notifications.isNotEmpty()) {
                    putParcelableArrayListExtra(
                        KEY_NOTIFICATION,
                        ArrayList(notifications)
                    )
                }
            }
        }
    }
}
