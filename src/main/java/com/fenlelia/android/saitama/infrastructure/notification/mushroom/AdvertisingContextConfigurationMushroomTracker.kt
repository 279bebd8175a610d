/*
 * Feeds configuration lifecycle notifications into the shared MushroomTrackerWrapper. A request
 * rebuilds the tracker with no context. A load first puts the configuration's id and layout into
 * the tracker, then emits a loaded event. A failure emits an event with the elapsed time and the
 * error.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.ConfigurationNotification
import com.fenlelia.android.saitama.domain.position.PositionId

class AdvertisingContextConfigurationMushroomTracker(
    private val mushroom: MushroomTrackerWrapper
) : AdvertisingContext.ConfigurationListener {
    /*
    * Mushroom tracker for saitama's context fetching
    * */
    override suspend fun onNotification(notification: ConfigurationNotification) {
        // Resetting on Requested means events sent before the next successful load no longer carry
        // the previous configuration's id and layout.
        when (notification) {
            is ConfigurationNotification.Requested -> mushroom.reset()
            is ConfigurationNotification.Loaded -> {
                // update must come before emit, so the loaded event goes out through a tracker
                // that already carries this configuration's id and layout.
                mushroom.update(
                    MushroomTrackerContext(
                        configurationId = notification.advertisingConfiguration.id,
                        layout = notification.advertisingConfiguration.layout
                    )
                )
                // Position ids are unwrapped to their raw values so the event holds plain values
                // rather than PositionId wrappers.
                mushroom.emit(
                    MushroomEvent.ConfigurationLoadedEvent(
                        timeElapsed = notification.elapsedTime,
                        configuredPositionIds = notification.advertisingConfiguration.getPositionIds().map(PositionId::value)
                    )
                )
            }
            is ConfigurationNotification.FailedToLoad ->
                mushroom.emit(
                    MushroomEvent.ConfigurationFailedToLoadEvent(
                        timeElapsed = notification.elapsedTime,
                        error = notification.error
                    )
                )
        }
    }
}
