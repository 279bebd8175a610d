/*
 * Location block whose region and province may each be absent independently.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterLocationResponse(
    val region: FilterRegionResponse?,
    val province: FilterProvinceResponse?
)
