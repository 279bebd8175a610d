/*
 * The search gateway (Backend.MS_SEARCH): the count of results and the aggregations (categories,
 * price) of a search, each asked with the search's filters as query parameters.
 */
package com.alberio.domain.search.common.api

import com.alberio.domain.search.common.api.response.GetSearchAggregationsResponse
import com.alberio.domain.search.common.api.response.GetSearchResultsCountResponse
import com.alberio.domain.search.common.api.response.GetSuggestedCategoriesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface SearchGatewayService {
    @GET("v1/search/aggregations/category")
    fun getCategoryAggregations(@QueryMap filters: Map<String, String>): Single<GetSearchAggregationsResponse>

    @GET("v1/search/aggregations")
    fun getSearchAggregations(@QueryMap filters: Map<String, String>): Single<GetSearchAggregationsResponse>

    @GET("v1/search/count")
    fun getSearchResultsCount(@QueryMap filters: Map<String, String>): Single<GetSearchResultsCountResponse>

    @GET("v1/search/suggested-categories")
    fun getSuggestedCategories(@Query("keyword") keyword: String): Single<GetSuggestedCategoriesResponse>
}
