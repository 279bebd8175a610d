/*
 * Top-level JSON body for the collect endpoint, serialized through Gson.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class PostCollectV1Payload(
    val application: String,
    val context: Map<String, Any>?,
    val session: String,
    val trackers: List<TrackerData>
)
