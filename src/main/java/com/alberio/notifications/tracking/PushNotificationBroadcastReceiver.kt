/*
 * Tracks the dismissal of push notifications. createDismissIntent builds a broadcast PendingIntent
 * that carries the RemoteMessage under a DISMISS action. When that intent is delivered, onReceive
 * checks the action and passes the message to NotificationsTracker as a dismissed event. The
 * tracker comes from Koin and is resolved lazily on first use.
 */
package com.alberio.notifications.tracking

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.alberio.core.android.extensions.nullableParcelableExtra
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.UUID

class PushNotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val notificationsTracker: NotificationsTracker by inject()

    @Suppress("TooGenericExceptionCaught")
    private fun dismissNotification(intent: Intent) {
        // Any exception from reading the extra or from tracking is caught and logged, so the
        // receiver does not crash on a bad message.
        try {
            val message: RemoteMessage? = intent.nullableParcelableExtra(
                "com.alberio.notifications.extra.EXTRA_REMOTE_MESSAGE",
                RemoteMessage::class.java,
            )
            message?.let {
                notificationsTracker.trackNotificationDismissed(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents with any other action, and a null intent, are ignored.
        if (intent?.action == "com.alberio.notifications.action.DISMISS") {
            dismissNotification(intent)
        }
    }

    companion object {
        fun createDismissIntent(
            context: Context,
            remoteMessage: RemoteMessage,
        ): PendingIntent {
            val dismissIntent =
                Intent(context, PushNotificationBroadcastReceiver::class.java).apply {
                    action = "com.alberio.notifications.action.DISMISS"
                    putExtra("com.alberio.notifications.extra.EXTRA_REMOTE_MESSAGE", remoteMessage)
                }
            // Random non-negative request code so each notification gets its own PendingIntent
            val autoCancelify = UUID.randomUUID().hashCode() and Int.MAX_VALUE

            // From Android 12, a PendingIntent must declare its mutability, and FLAG_IMMUTABLE
            // keeps the receiving side from altering the extras. Older versions get no flags.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }

            return PendingIntent.getBroadcast(
                context.applicationContext,
                autoCancelify,
                dismissIntent,
                flags,
            )
        }
    }
}
