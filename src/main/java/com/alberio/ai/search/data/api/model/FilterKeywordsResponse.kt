/*
 * Wraps the keyword string that the repository copies into SearchFilters.keywords.
 */
package com.alberio.ai.search.data.api.model

internal data class FilterKeywordsResponse(
    val value: String,
)
