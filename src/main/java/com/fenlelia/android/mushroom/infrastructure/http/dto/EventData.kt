/*
 * One event's name and optional data, sent inside its tracker.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class EventData(
    val name: String,
    val data: Map<String, Any>?
)
