/*
 * Fetches search aggregations and result counts from the search gateway and converts them to
 * domain types, each as a Single. The two aggregation calls send the filter map unchanged and
 * convert the response with the mapToDomain extensions. The count call rewrites filter keys
 * through NewRangeFilterKeysMapping first.
 */
package com.alberio.domain.searchResults.internal

import com.alberio.domain.search.common.api.SearchGatewayService
import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.domain.searchResults.api.SearchResultsApi
import com.alberio.domain.searchResults.mappers.mapToDomain
import com.alberio.searchFilters.entity.Aggregations
import com.alberio.searchFilters.mapper.NewRangeFilterKeysMapping
import io.reactivex.rxjava3.core.Single

internal class SearchResultsRepositoryImpl(
    private val api: SearchResultsApi,
    private val searchGatewayService: SearchGatewayService,
    private val newRangeFilterKeysMapping: NewRangeFilterKeysMapping
) : SearchResultsRepository {

    override fun getCategoryAggregations(filters: Map<String, String>): Single<Aggregations> {
        return searchGatewayService.getCategoryAggregations(filters)
            .map { it.mapToDomain() }
    }

    override fun getSearchAggregations(filters: Map<String, String>): Single<Aggregations> {
        return searchGatewayService.getSearchAggregations(filters)
            .map { it.mapToDomain() }
    }

    /**
     * Unlike the aggregation calls, the filters go through toNewFilters before the request, and
     * only the totalHits field of the gateway response is returned.
     */
    override fun getSearchResultCount(filters: Map<String, String>): Single<CountTotalHits> =
        searchGatewayService.getSearchResultsCount(newRangeFilterKeysMapping.toNewFilters(filters))
            .map { it.totalHits }
}
