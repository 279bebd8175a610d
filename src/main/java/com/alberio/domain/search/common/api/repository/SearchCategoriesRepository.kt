/*
 * Declares a suspending lookup of search categories for a search term, reported as a Result.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.domain.search.common.api.response.SearchCategoriesApiResponse

interface SearchCategoriesRepository {

    suspend fun getCategories(searchTerm: String): Result<SearchCategoriesApiResponse>

}
