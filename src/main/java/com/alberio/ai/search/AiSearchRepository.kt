/*
 * Contract for turning free text into SearchFilters, called from suspend code.
 */
package com.alberio.ai.search

import com.alberio.ai.search.entity.SearchFilters

interface AiSearchRepository {
    suspend fun getFiltersFromTextSearch(text: String): SearchFilters
}
