/*
 * Models the three outcomes of a category search: no results, a list of matching results, or a
 * failure that carries an optional throwable.
 */
package com.alberio.categorypicker.useCases

import com.alberio.categorypicker.data.CategorySearchResult

sealed class CategorySearchUIState {
    object CategorySearchEmptyState : CategorySearchUIState()

    data class CategorySearchSuccessState(
        val results: List<CategorySearchResult>
    ) : CategorySearchUIState()

    data class CategorySearchErrorState(val throwable: Throwable?) : CategorySearchUIState()
}
