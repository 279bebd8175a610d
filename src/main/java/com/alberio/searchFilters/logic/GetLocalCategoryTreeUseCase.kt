/*
 * Returns the category tree for a category id, read synchronously from the local category
 * repository.
 */
package com.alberio.searchFilters.logic

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree

class GetLocalCategoryTreeUseCase(private val localCategoryRepository: LocalCategoryRepository) {

    fun invoke(categoryId: String): LocalCategoryTree =
        localCategoryRepository.getCategoryTree(categoryId)
}
