/*
 * Top-level response body, with the filters nested under search.filters.
 */
package com.alberio.ai.search.data.api.model

internal data class SearchFiltersResponse(
    val search: SearchResponse
)
