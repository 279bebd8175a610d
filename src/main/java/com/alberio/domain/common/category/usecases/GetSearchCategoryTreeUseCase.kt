/*
 * Fetches the search category tree for an id from the search repository.
 */
package com.alberio.domain.common.category.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.domain.common.category.internal.LocalSearchCategoryRepository

class GetSearchCategoryTreeUseCase(
    private val localCategoryRepository: LocalSearchCategoryRepository
) : UseCase() {
    /**
     * Passes the id through and returns the repository's tree unchanged.
     */
    operator fun invoke(categoryId: String): LocalCategoryTree = localCategoryRepository.getCategoryTree(categoryId)
}
