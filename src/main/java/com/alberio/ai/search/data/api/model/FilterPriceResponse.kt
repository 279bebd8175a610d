/*
 * Price range whose bounds are both required whenever a price block exists.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterPriceResponse(
    val from: Int,
    val to: Int,
)
