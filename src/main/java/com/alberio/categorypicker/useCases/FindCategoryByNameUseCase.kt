/*
 * Sends a category search to the remote search repository and turns the result into a UI state. An
 * empty datalist gives the empty state and a failure gives the error state; otherwise each
 * returned item becomes one search result.
 */
package com.alberio.categorypicker.useCases

import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.data.CategorySearchResult
import com.alberio.domain.search.common.api.repository.SearchCategoriesRepository
import com.alberio.domain.search.common.api.response.SearchCategoriesApiResponse

class FindCategoryByNameUseCase(
    private val searchCategoriesRepository: SearchCategoriesRepository
) {

    /**
     * Unlike the publish search, no minimum length is checked here; every text is sent to the
     * repository.
     */
    suspend operator fun invoke(searchText: String): CategorySearchUIState {
        return searchCategoriesRepository.getCategories(searchText)
            .fold(
                onSuccess = { response ->
                    if (response.datalist.isEmpty()) {
                        CategorySearchUIState.CategorySearchEmptyState
                    } else {
                        mapToSuccessState(response, searchText)
                    }
                },
                onFailure = {
                    CategorySearchUIState.CategorySearchErrorState(it)
                }
            )
    }

    /**
     * Each item's value and text build the AdCategory, the text is also used as the result title,
     * and the original search text is kept on every result.
     */
    private fun mapToSuccessState(
        response: SearchCategoriesApiResponse,
        searchText: String
    ): CategorySearchUIState.CategorySearchSuccessState {
        return CategorySearchUIState.CategorySearchSuccessState(
            response.datalist.map { searchCategory ->
                CategorySearchResult(
                    AdCategory(
                        searchCategory.value,
                        searchCategory.text
                    ),
                    searchText,
                    searchCategory.text
                )
            }
        )
    }
}
