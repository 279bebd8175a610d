/*
 * Fetches search categories from the service inside an ioTask block and returns them as a Result.
 * The caller gets a Result instead of an exception.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.coroutines.ioTask
import com.alberio.domain.search.common.api.response.SearchCategoriesApiResponse
import com.alberio.domain.search.common.api.service.SearchCategoriesService

class SearchCategoriesRepositoryImpl(
    private val searchCategoriesService: SearchCategoriesService
) : SearchCategoriesRepository {

    override suspend fun getCategories(searchTerm: String): Result<SearchCategoriesApiResponse> = ioTask {
        try {
            Result.success(
                value = searchCategoriesService.getCategories(searchTerm)
            )
        } catch (throwable: Throwable) {
            // Any Throwable thrown by the service call becomes a failure Result, so callers must
            // inspect the Result rather than rely on try/catch.
            Result.failure(throwable)
        }
    }

}
