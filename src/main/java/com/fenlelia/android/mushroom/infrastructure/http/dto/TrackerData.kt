/*
 * A tracker's name and context with its grouped events. The events list is mutable so the factory
 * can append while grouping.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class TrackerData(
    val name: String,
    val context: Map<String, Any>?,
    val events: MutableList<EventData>
)
