/*
 * Returns the local category tree for a category id by passing the id straight to the local
 * category repository.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree

class GetCategoryTreeUseCase(
    private val localCategoryRepository: LocalCategoryRepository
) {
    fun invoke(categoryId: String): LocalCategoryTree =
        localCategoryRepository.getCategoryTree(categoryId)
}
