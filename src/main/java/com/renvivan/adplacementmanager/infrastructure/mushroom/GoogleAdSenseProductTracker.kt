package com.renvivan.adplacementmanager.infrastructure.mushroom

import com.fenlelia.android.mushroom.Tracker

/**
 * Object to track Google AdSense ads using [tracker] Mushroom trackers.
 * @property tracker instance in charge of tracking ad events.
 * @constructor Create a Google AdSense product tracker instance.
 */
class GoogleAdSenseProductTracker(private val tracker: Tracker) {
    /**
     * Caller data is merged first, so its "message" or "stackTrace" keys are overwritten by the
     * throwable's.
     */
    fun adError(throwable: Throwable, data: Map<String, Any> = emptyMap()) {
        tracker.emit(
            event = AdEvent.AD_ERROR.name,
            data = data + mapOf(
                "message" to (throwable.message ?: "undefined"),
                "stackTrace" to throwable.stackTraceToString(),
            )
        )
    }

    fun adDisplay(data: Map<String, Any> = emptyMap()) {
        tracker.emit(event = AdEvent.AD_DISPLAY.name, data = data)
    }

    fun adNotAvailable(data: Map<String, Any> = emptyMap()) {
        // Emitted as a literal event name because it has no AdEvent constant.
        tracker.emit(event = "AD_NOT_AVAILABLE", data = data)
    }

    fun adRequest(data: Map<String, Any> = emptyMap()) {
        tracker.emit(AdEvent.AD_REQUEST.name, data)
    }
}
