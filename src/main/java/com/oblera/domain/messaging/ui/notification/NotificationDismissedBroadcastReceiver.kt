/*
 * Handles the broadcast sent when messaging notifications are dismissed. It reads the notification
 * list packed into the intent, cancels each conversation's notification, records a dismissal event
 * and tells Knocker the message was dismissed. newIntent builds the matching intent, so both sides
 * share the action prefix and extra key defined in the companion.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.knocker.android.Knocker
import timber.log.Timber
import java.util.ArrayList

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // startsWith rather than equality accepts the actionId suffix that newIntent appends to
        // the action.
        if (intent.action != null && intent.action!!.isNotEmpty() && intent.action!!.startsWith(PACKAGE + ACTION_DISMISSED_NOTIFICATION) && context.isNotNull()) {
            val notificationMessages = intent.extractNotificationMessageList()
            // newIntent omits the extra for an empty collection, so such an intent yields null
            // here and nothing happens.
            if (notificationMessages != null && notificationMessages.isNotEmpty()) {
                // The cancel use case and tracker are resolved once and reused for every message
                // in the loop.
                val (cancelNotification, trackerManager) = MessagingUI.objectLocator.run {
                    provideCancelNotification(context) to provideTrackerManager()
                }
                for (notification in notificationMessages) {
                    cancelNotification.execute(notification.conversationId, context)
                    trackerManager.trackEvent(
                        NotificationDismissedEvent(
                            conversationId = notification.conversationId,
                            notificationType = 6
                        )
                    )

                    // An IllegalStateException from Knocker is only logged, so the loop continues
                    // and later messages are still cancelled and tracked.
                    try {
                        Knocker.getNotification(context, notification.notificationId)?.let {
                            Knocker.onMessageDismissed(context, it)
                        }
                    } catch (e: IllegalStateException) {
                        Timber.tag(MESSAGING_TAG)
                            .e(
                                e,
                                "Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity"
                            )
                    }
                }
            }
        }
    }

    private fun Intent.extractNotificationMessageList(): ArrayList<NotificationMessage>? {
        return getParcelableArrayListExtra(EXTRA_KEY_NOTIFICATION)
    }

    companion object {
        private const val MESSAGING_TAG = "MESSAGING_TAG"
        private const val PACKAGE = "com.oblera.domain.messaging"
        private const val ACTION_DISMISSED_NOTIFICATION = ".getUi.utils.DismissAction"
        private const val EXTRA_KEY_NOTIFICATION = PACKAGE + ".getUi.utils.key_notification"

        fun newIntent(context: Context, notifications: Collection<NotificationMessage>, actionId: String): Intent {
            return Intent(context, NotificationDismissedBroadcastReceiver::class.java).apply {
                // Appending actionId makes the action unique per caller. PendingIntent matching
                // ignores extras, so two intents differing only in extras would otherwise share
                // one PendingIntent.
                action = PACKAGE + ACTION_DISMISSED_NOTIFICATION + actionId
                if (notifications.isNotEmpty()) putParcelableArrayListExtra(
                    EXTRA_KEY_NOTIFICATION,
                    ArrayList(notifications)
                )
            }
        }
    }
}
