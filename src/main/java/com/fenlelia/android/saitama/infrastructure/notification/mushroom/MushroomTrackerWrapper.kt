/*
 * Keeps one Mushroom tracker and replaces it whenever the context changes. reset and update each
 * build a fresh tracker from their data merged with fixed device and version data, and emit
 * forwards events to the current tracker.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.mushroom.Mushroom
import com.fenlelia.android.mushroom.Tracker

class MushroomTrackerWrapper {
    /*
    * Mushroom Wrapper used for creation and update of tracker configuration
    * */
    companion object {
        const val TRACKER_NAME = "adit.saitama.ads"
        private val FIXED_TRACKER_CONTEXT_DATA = mapOf(
            "device" to "apa",
            "versions" to mapOf(
                "saitamaClientVersion" to "3.0.24",
                "saitamaCatalogVersion" to 5
            )
        )
    }

    private var tracker: Tracker? = null

    private fun createTracker(data: Map<String, Any>) {
        // With map plus, entries on the right win, so the fixed entries override any same-named
        // keys in data.
        tracker = Mushroom.tracker(TRACKER_NAME, data + FIXED_TRACKER_CONTEXT_DATA)
    }

    /**
     * Until reset or update has run, tracker is null, so the event is dropped and emit returns
     * null.
     */
    fun emit(event: MushroomEvent) = tracker?.emit(event.name, event.data)

    fun reset() {
        createTracker(emptyMap())
    }

    fun update(context: MushroomTrackerContext) {
        createTracker(
            mapOf(
                "layout" to context.layout,
                "configurationId" to context.configurationId
            )
        )
    }
}
