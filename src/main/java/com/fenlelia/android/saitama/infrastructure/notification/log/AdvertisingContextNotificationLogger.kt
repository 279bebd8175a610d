/*
 * Writes advertising context notifications to the Android log under the shared Saitama tag.
 * Configuration requests, loads and failures are logged, as is the completion of Google Mobile Ads
 * loading. The load times come from each notification's elapsed time.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.context.AdvertisingContext

/**
 * Simple notification logger for advertising context
 */
class AdvertisingContextNotificationLogger : AdvertisingContext.AdvertisingContextNotificationListener {

    override suspend fun onNotification(notification: AdvertisingContext.AdvertisingContextNotification) {
        // The when is a statement with no else branch, so a notification type not matched here is
        // silently skipped.
        when (notification) {
            is AdvertisingContext.ConfigurationNotification.Requested -> {
                Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration requested")
            }
            is AdvertisingContext.ConfigurationNotification.Loaded -> {
                Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration loaded in ${notification.elapsedTime}ms")
            }
            is AdvertisingContext.ConfigurationNotification.FailedToLoad -> {
                // Only the failure case logs at error level and passes the notification's error,
                // so the stack trace shows up in the log.
                Log.e(SaitamaNotificationLogger.TAG, "Advertising configuration failed to load in ${notification.elapsedTime}ms", notification.error)
            }
            is AdvertisingContext.LibraryNotification.GoogleMobileAdsLoaded -> {
                Log.d(SaitamaNotificationLogger.TAG, "Google Mobile Ads loaded in ${notification.elapsedTime}ms")
            }
        }
    }
}
