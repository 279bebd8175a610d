/*
 * Builds a filtered ad-list request. Paging values and the nullable timestamp pass through as
 * given, and the injected filters mapper turns the search into the string filter map.
 */
package com.alberio.adList.mappers

import com.alberio.adList.requests.GetFilteredAdListRequest
import com.alberio.currentSearch.Search
import com.alberio.searchFilters.SearchToSearchFiltersMapper

class SearchToAdListRequestMapper(
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper
) {
    fun map(
        search: Search,
        pag: Int,
        resultsPerPage: Int,
        timestamp: String?
    ): GetFilteredAdListRequest = GetFilteredAdListRequest(
        pag = pag,
        resultsPerPage = resultsPerPage,
        timestamp = timestamp,
        filters = searchToSearchFiltersMapper.map(search)
    )
}
