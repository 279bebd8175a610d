/*
 * Holds a banner product decoded by kotlinx.serialization as a ProductResource: ad unit, sizes,
 * and optional provider, targeting and device.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding fails if sizes or adUnit is missing; defaulted fields may be absent, and targeting
 * values stay raw JSON of any shape.
 */
@Serializable
internal data class GoogleAdManagerBannerV2(
    val providerId: String? = null,
    val sizes: List<SizeResource>,
    val adUnit: String,
    val targeting: Map<String, JsonElement>? = null,
    val device: Device? = null,
) : ProductResource
