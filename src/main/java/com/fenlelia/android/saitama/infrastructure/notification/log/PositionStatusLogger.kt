/*
 * Writes position status changes to logcat under the shared tag. A received ad and a no-ad result
 * log at debug level, while a failed load logs at error level with the throwable attached so its
 * stack trace is printed.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.Position.StatusNotification

class PositionStatusLogger : Position.StatusListener {
    /*
     * Logger listener for position's status changes
     * */
    override suspend fun onNotification(notification: StatusNotification) {
        when (notification) {
            is StatusNotification.AdNotAvailable -> {
                // The reason is held in a local val so the inner when can smart-cast it and read
                // error in the Failed branch.
                val reason = notification.reason
                when (reason) {
                    is StatusNotification.AdNotAvailable.Reason.NoAd ->
                        Log.d(SaitamaNotificationLogger.TAG, "Position [${notification.id.value}]: No Ad")
                    is StatusNotification.AdNotAvailable.Reason.Failed ->
                        Log.e(
                            SaitamaNotificationLogger.TAG,
                            "Position [${notification.id.value}]: Failed to load Ad",
                            reason.error
                        )
                }
            }
            is StatusNotification.AdReceived ->
                Log.d(SaitamaNotificationLogger.TAG, "Position [${notification.id.value}]: Ad available")
        }
    }
}
