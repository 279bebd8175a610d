package com.fenlelia.android.analytics.track

import com.fenlelia.android.analytics.config.Vertical

/**
 * Data Class to represent an Event ready to send.
 *
 * @property eventName the name of the event
 * @property eventProperties the properties associated to the event
 * @property version version number of the event
 * @property vertical vertical of the event
 */
data class TrackingEvent(
    val eventName: String,
    val eventProperties: Map<String, Any?>,
    val version: Int? = null,
    val vertical: Vertical? = null,
)
