/*
 * Serializable request body naming a site and environment, with a device, optional app version,
 * raw-JSON segmentation values and an optional user.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only site and environment must be given; device falls back to "apa", segmentation to an empty
 * map, and the rest to null.
 */
@Serializable
internal data class DisplayAdvertisedPageRequestResource(
    val site: String,
    val environment: String,
    val device: String = "apa",
    val appVersion: String? = null,
    val segmentation: Map<String, JsonElement> = emptyMap(),
    val user: UserResource? = null
)
