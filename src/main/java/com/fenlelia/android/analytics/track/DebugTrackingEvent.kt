package com.fenlelia.android.analytics.track

import com.segment.analytics.Properties

/**
 * Event to Send to Segment to track Debug Messages.
 *
 * @property logMessage the message to send to Segment
 * @property level the level of the logMessage
 */
data class DebugTrackingEvent(
    val logMessage: String,
    val level: DebugMessageLevel = DebugMessageLevel.DEBUG,
) {
    /**
     * Builds a fresh Properties each call with level, message and site; the site is passed in, not
     * stored.
     */
    fun getSegmentProperties(site: String): Properties = Properties().apply {
        putAll(
            mapOf(
                "level" to level.value,
                "message" to logMessage,
                "site" to site,
            )
        )
    }
}
