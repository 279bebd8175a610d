/*
 * Decodes a product entry with an ad unit, a renderer and optional targeting; providerId and
 * targeting become null when the JSON omits them.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Targeting values stay as raw JsonElement, so any JSON type is accepted without further decoding.
 */
@Serializable
internal data class GoogleAdManagerNativeV1(
    val providerId: String? = null,
    val adUnit: String,
    val renderer: NativeRendererResource,
    val targeting: Map<String, JsonElement>? = null
) : ProductResource
