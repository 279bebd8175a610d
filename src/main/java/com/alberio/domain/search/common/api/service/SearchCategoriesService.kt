/*
 * Declares a Retrofit endpoint that looks up categories matching a search term, called from a
 * coroutine.
 */
package com.alberio.domain.search.common.api.service

import com.alberio.domain.search.common.api.response.SearchCategoriesApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchCategoriesService {

    @GET(value = "/v1/dictionaries/categories")
    suspend fun getCategories(@Query("searchTerm") searchTerm: String): SearchCategoriesApiResponse
}
