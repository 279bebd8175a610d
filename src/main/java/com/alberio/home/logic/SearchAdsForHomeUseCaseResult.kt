/*
 * Bundles a home search together with the page of results returned for it.
 */
package com.alberio.home.logic

import com.alberio.adListCommon.HomeResultsPageResult

data class SearchAdsForHomeUseCaseResult(
    val homeSearch: HomeSearch,
    val searchResults: HomeResultsPageResult
)
