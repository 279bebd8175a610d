/*
 * Finds the icon resource for a category id among the search-style category icons. It returns null
 * when no entry matches, and the first match wins if ids repeat.
 */
package com.alberio.savedSearch.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.categorypicker.IconCategoriesRepository

@StabilityInferred(parameters = 0)
class GetCategoryIconUseCase(
    private val iconCategoriesRepository: IconCategoriesRepository
) {
    fun invoke(categoryId: String): Int? =
        iconCategoriesRepository.get(IconCategoriesRepository.IconCategoryStyle.SEARCH)
            .find { it.id == categoryId }
            ?.icon
}
