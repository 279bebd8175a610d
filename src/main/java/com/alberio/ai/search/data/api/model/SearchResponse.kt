/*
 * Holds the filters block that the repository's mapping reads.
 */
package com.alberio.ai.search.data.api.model

internal data class SearchResponse(
    val filters: FiltersResponse
)
