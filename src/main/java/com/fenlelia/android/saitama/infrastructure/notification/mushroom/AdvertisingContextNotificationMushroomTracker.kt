/*
 * Turns advertising context notifications into calls on a MushroomTrackerWrapper. A configuration
 * request resets the wrapper. A loaded configuration first stores a new tracker context and then
 * emits a load event. A failed load and a finished Google Mobile Ads load each emit one event
 * carrying the elapsed time. The product tracker later reads the stored context when it reports ad
 * requests, so ad request timing is measured from the moment this listener handles the Loaded
 * notification.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.context.AdvertisingContext

/**
 * Tracker of context notifications, for events which can be reported to Mushroom
 */
class AdvertisingContextNotificationMushroomTracker(
    private val mushroomTrackerWrapper: MushroomTrackerWrapper
) : AdvertisingContext.AdvertisingContextNotificationListener {

    override suspend fun onNotification(notification: AdvertisingContext.AdvertisingContextNotification) {
        when (notification) {
            is AdvertisingContext.ConfigurationNotification.Requested -> {
                // Reset runs on every new configuration request, so a context from an earlier
                // configuration is not reused for the next one.
                mushroomTrackerWrapper.reset()
            }
            is AdvertisingContext.ConfigurationNotification.Loaded -> {
                // The timestamp is taken when the notification is handled, not when loading
                // started. For example, a context stored at 10000 ms gives a later ad request at
                // 10400 ms a time from load of 400 ms.
                mushroomTrackerWrapper.update(
                    MushroomTrackerContext(
                        configurationLoadedTimestamp = System.currentTimeMillis(),
                        configurationId = notification.advertisingConfiguration.id,
                        layout = notification.advertisingConfiguration.layout
                    )
                )
                // The event reports only the raw values of the configuration's position ids.
                mushroomTrackerWrapper.emit(
                    MushroomEvent.ConfigurationLoadedEvent(
                        timeElapsed = notification.elapsedTime,
                        configuredPositionIds = notification.advertisingConfiguration.getPositionIds().map { it.value }
                    )
                )
            }
            is AdvertisingContext.ConfigurationNotification.FailedToLoad -> {
                mushroomTrackerWrapper.emit(
                    MushroomEvent.ConfigurationFailedToLoadEvent(
                        timeElapsed = notification.elapsedTime,
                        error = notification.error
                    )
                )
            }
            is AdvertisingContext.LibraryNotification.GoogleMobileAdsLoaded -> {
                // The SDK is named by a fixed string, since this is the only library notification
                // handled here.
                mushroomTrackerWrapper.emit(
                    MushroomEvent.SdkLoadedEvent(
                        sdk = "GOOGLE_MOBILE_ADS_SDK",
                        timeToComplete = notification.elapsedTime
                    )
                )
            }
        }
    }
}
