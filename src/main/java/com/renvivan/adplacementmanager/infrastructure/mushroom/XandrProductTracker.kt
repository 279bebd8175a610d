package com.renvivan.adplacementmanager.infrastructure.mushroom

import com.fenlelia.android.mushroom.Tracker

/**
 * Object to track Xandr ads using [tracker] Mushroom trackers.
 * @property tracker instance in charge of tracking ad events.
 * @constructor Create an Xandr product tracker instance.
 */
class XandrProductTracker(private val tracker: Tracker) {
    /**
     * Unlike the AdSense tracker, no extra data can be attached; only message and stack trace are
     * sent.
     */
    fun adError(throwable: Throwable) {
        tracker.emit(
            event = AdEvent.AD_ERROR.name,
            data = mapOf(
                "message" to (throwable.message ?: "undefined"),
                "stackTrace" to throwable.stackTraceToString(),
            )
        )
    }

    fun adDisplay() {
        // Relies on the emit overload without a data argument.
        tracker.emit(event = AdEvent.AD_DISPLAY.name)
    }

    fun adRequest() {
        tracker.emit(AdEvent.AD_REQUEST.name)
    }
}
