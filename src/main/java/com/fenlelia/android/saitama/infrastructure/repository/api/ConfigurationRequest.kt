/*
 * Serializable bundle of site, environment and client details, with optional user data and JSON
 * segmentation values.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only site, environment and clientNativeRegistryVersion lack defaults, so callers must supply
 * them.
 */
@Serializable
internal data class ConfigurationRequest(
    val site: String,
    val environment: String,
    val device: String = "apa",
    val appVersion: String? = null,
    val clientVersion: Int = 5,
    val clientNativeRegistryVersion: Int,
    val segmentation: Map<String, JsonElement> = emptyMap(),
    val user: UserRequest? = null,
)
