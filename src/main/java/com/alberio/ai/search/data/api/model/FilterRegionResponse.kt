/*
 * Region id and name, mapped one-to-one into SearchFilterRegion.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterRegionResponse(
    val id: String,
    val name: String
)
