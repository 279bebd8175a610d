/*
 * Contract for search queries that return aggregations or a hit count; each call takes a flat map
 * of filter names to string values.
 */
package com.alberio.domain.searchResults

import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.searchFilters.entity.Aggregations
import io.reactivex.rxjava3.core.Single

interface SearchResultsRepository {
    fun getCategoryAggregations(filters: Map<String, String>): Single<Aggregations>
    fun getSearchAggregations(filters: Map<String, String>): Single<Aggregations>
    fun getSearchResultCount(filters: Map<String, String>): Single<CountTotalHits>
}
