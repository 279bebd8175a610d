/*
 * Fetches the publish category tree for a category id from the publish repository.
 */
package com.alberio.domain.common.category.usecases

import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.domain.common.category.internal.LocalPublishCategoryRepository

class GetPublishCategoryTreeUseCase(
    private val localCategoryRepository: LocalPublishCategoryRepository
) {
    /**
     * Invoked as useCase(id); the repository result is returned unchanged.
     */
    operator fun invoke(categoryId: String): LocalCategoryTree {
        return localCategoryRepository.getCategoryTree(categoryId)
    }
}
