/*
 * Bundles one page of search results with their total, timestamp and advertising data.
 */
package com.alberio.domain.searchResults

import com.alberio.domain.searchResults.data.SearchResult
import com.alberio.domain.searchResults.data.SearchResultAdvertising

data class GetSearchResultsUseCaseResult(
    val totalAds: String?,
    val timestamp: String?,
    val currentPage: Int,
    val results: List<SearchResult>,
    val advertising: SearchResultAdvertising
) {
    /**
     * Checks only whether the list is empty, so totalAds plays no part in the result.
     */
    fun hasAds() = results.isNotEmpty()
}
