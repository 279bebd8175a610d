package com.renvivan.adplacementmanager.infrastructure.mushroom

import com.fenlelia.android.mushroom.Mushroom
import com.fenlelia.android.mushroom.Tracker
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement

/**
 * Provider which builds Mushroom tracker instance for [GoogleAdSenseProductTracker] and [XandrProductTracker].
 * @property isEnabled flag to control if Mushroom tracking is enabled.
 * @constructor Create Mushroom tracker provider which indicates if tracking should be enabled.
 */
class MushroomTrackerProvider(private val isEnabled: Boolean = false) {

    // Tracker that discards every event
    private val disabledTracker = object : Tracker {
        override fun emit(event: String, data: Map<String, Any>) { }
    }

    /**
     * Falls back to the discarding tracker when tracking is disabled or the provider yields null,
     * so callers always get a usable tracker.
     */
    private fun provideTracker(provider: () -> Tracker?): Tracker =
        if (isEnabled) {
            // The lambda is only invoked when enabled, so no Mushroom tracker is built while
            // tracking is off.
            provider.invoke() ?: disabledTracker
        } else {
            disabledTracker
        }

    fun googleAdSenseProductTracker(adId: String, component: String): GoogleAdSenseProductTracker {
        val tracker = provideTracker {
            Mushroom.tracker(
                name = "adit.android.google",
                data = mapOf(
                    "component" to component,
                    "id" to adId,
                )
            )
        }
        return GoogleAdSenseProductTracker(tracker)
    }

    /**
     * Adds the placement inventory code to the metadata, so every Xandr event carries it alongside
     * component and id.
     */
    fun xandrProductTracker(adId: String, placement: AppNexusPlacement, component: String): XandrProductTracker {
        val tracker = provideTracker {
            Mushroom.tracker(
                name = "adit.android.xandr",
                data = mapOf(
                    "component" to component,
                    "id" to adId,
                    "placement" to placement.inventoryCode
                )
            )
        }
        return XandrProductTracker(tracker)
    }
}
