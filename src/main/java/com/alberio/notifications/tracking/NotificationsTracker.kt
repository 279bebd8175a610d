/*
 * Turns push-notification opens and dismissals into tracking events sent through the injected
 * TrackingDispatcher. An open with an stc sends PushOpened through the single-argument overload.
 * An open with a message also sends PushNotificationOpened, and a dismissal sends
 * PushNotificationDismissed; both carry the message id, body, title and data.
 */
package com.alberio.notifications.tracking

import com.google.firebase.messaging.RemoteMessage
import com.alberio.notifications.NotificationsLogger
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.PushOpened
import com.alberio.tracking.events.notifications.PushNotificationEvent.PushNotificationDismissed
import com.alberio.tracking.events.notifications.PushNotificationEvent.PushNotificationOpened

class NotificationsTracker(
    private val trackingDispatcher: TrackingDispatcher
) {
    fun trackNotificationOpened(stc: String) {
        NotificationsLogger.log("trackNotificationOpened with stc $stc")
        trackingDispatcher.trackEvent(PushOpened(stc))
    }

    /** An open from a notification: the stc, when the notification had one, and the message. */
    fun trackNotificationOpened(stc: String?, remoteMessage: RemoteMessage?) {
        // When both arguments are null nothing is sent; when both are present, two events go out,
        // with PushOpened first.
        stc?.let { trackNotificationOpened(it) }
        remoteMessage?.let {
            // A null message id becomes an empty string, while body and title stay null when the
            // message has no notification payload.
            trackingDispatcher.trackEvent(PushNotificationOpened(it.messageId.orEmpty(), it.notification?.body, it.notification?.title, it.data))
        }
    }

    fun trackNotificationDismissed(remoteMessage: RemoteMessage) {
        NotificationsLogger.log("trackNotificationDismissed ${remoteMessage.messageId}")
        trackingDispatcher.trackEvent(
            PushNotificationDismissed(remoteMessage.messageId.orEmpty(), remoteMessage.notification?.body, remoteMessage.notification?.title, remoteMessage.data)
        )
    }
}
