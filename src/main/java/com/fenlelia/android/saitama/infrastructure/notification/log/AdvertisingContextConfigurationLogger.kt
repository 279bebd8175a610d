/*
 * Writes configuration lifecycle notifications to logcat under the shared notification tag. A
 * request logs at debug level, a successful load logs its elapsed milliseconds at debug, and a
 * failed load logs elapsed milliseconds and the error at error level.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.ConfigurationNotification

class AdvertisingContextConfigurationLogger : AdvertisingContext.ConfigurationListener {
    /*
     * Logger listener for saitama logging
     * */
    override suspend fun onNotification(notification: ConfigurationNotification) {
        // A failure goes through Log.e with the throwable, so logcat prints its stack trace after
        // the message.
        when (notification) {
            is ConfigurationNotification.Requested ->
                Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration requested")
            is ConfigurationNotification.Loaded ->
                Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration loaded in ${notification.elapsedTime}ms")
            is ConfigurationNotification.FailedToLoad ->
                Log.e(SaitamaNotificationLogger.TAG, "Advertising configuration failed to load in ${notification.elapsedTime}ms", notification.error)
        }
    }
}
