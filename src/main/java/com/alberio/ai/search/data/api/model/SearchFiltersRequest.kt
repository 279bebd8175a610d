/*
 * The body of the AI search request: the free text the user typed.
 */
package com.alberio.ai.search.data.api.model

internal data class SearchFiltersRequest(
    val text: String
)
