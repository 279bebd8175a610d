package com.alberio.notifications.tracking

import com.alberio.notifications.NotificationsLogger
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.PushOpened

class NotificationsTracker(
    private val trackingDispatcher: TrackingDispatcher
) {
    /**
     * Logs the stc before dispatching, so an open is still recorded in the log if tracking the
     * event fails.
     */
    fun trackNotificationOpened(stc: String) {
        NotificationsLogger.log("trackNotificationOpened with stc $stc")
        trackingDispatcher.trackEvent(PushOpened(stc))
    }
}
