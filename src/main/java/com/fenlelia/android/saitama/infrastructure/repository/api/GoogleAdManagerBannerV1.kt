/*
 * A serializable ad banner description usable as a ProductResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Sizes are decoded by SizeResourceSerializer, while targeting values are kept as raw JSON of any
 * type.
 */
@Serializable
data class GoogleAdManagerBannerV1(
    val providerId: String? = null,
    val sizes: List<@Serializable(with = SizeResourceSerializer::class) SizeResource>,
    val adUnit: String,
    val targeting: Map<String, JsonElement>? = null,
) : ProductResource
