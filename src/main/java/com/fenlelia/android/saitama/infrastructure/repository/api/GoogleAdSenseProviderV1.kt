/*
 * Holds provider data decoded with kotlinx.serialization: a query, its type and raw JSON tracking
 * values.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
internal data class GoogleAdSenseProviderV1(
    val query: String? = null,
    val queryType: String? = null,
    val trackingData: Map<String, JsonElement>? = null,
) : ProviderResource
