/*
 * Fans each advertising context configuration notification out to a logger and a tracker, so only
 * one listener needs registering for both.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextConfigurationLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextConfigurationMushroomTracker

class GlobalAdvertisingContextConfigurationListener(
    mushroomTracker: AdvertisingContextConfigurationMushroomTracker,
    logger: AdvertisingContextConfigurationLogger,
) : AdvertisingContext.ConfigurationListener {

    /**
     * The logger is always notified before the tracker.
     */
    private val internalListeners: List<AdvertisingContext.ConfigurationListener> = listOf(logger, mushroomTracker)

    override suspend fun onNotification(notification: AdvertisingContext.ConfigurationNotification) {
        // Each listener is awaited in turn, and an exception from one stops the later ones.
        internalListeners.forEach { listener ->
            listener.onNotification(notification)
        }
    }
}
