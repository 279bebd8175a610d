/*
 * Passes a selected category and the given results params to UpdateSearchCategoryUseCase and
 * returns its Completable unchanged, with no logic of its own.
 */
package com.alberio.adList.logic

import com.alberio.domain.search.UpdateSearchCategoryUseCase
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

class NewUpdateSearchOnCategorySelected(
    private val updateSearchCategoryUseCase: UpdateSearchCategoryUseCase
) {
    operator fun invoke(
        categoryId: String,
        searchResultsParams: SearchResultsParams
    ): Completable {
        return updateSearchCategoryUseCase.invoke(
            categoryId = categoryId,
            searchResultsParams = searchResultsParams
        )
    }
}
