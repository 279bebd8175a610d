/*
 * Looks up one category by id in the local category repository. The repository's nullable result
 * is returned unchanged, so the caller must handle null.
 */
package com.alberio.formbuilder.search

import com.alberio.category.entities.AdCategory
import com.alberio.domain.common.category.LocalCategoryRepository

class GetCategoryByIdUseCase(private val localCategoryRepository: LocalCategoryRepository) {

    fun invoke(categoryId: String): AdCategory? =
        localCategoryRepository.getCategoryById(categoryId)
}
