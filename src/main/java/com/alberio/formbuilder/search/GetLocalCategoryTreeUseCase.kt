/*
 * Fetches the local category tree for a category id from the local category repository. The call
 * is delegated directly, with no caching or transformation here.
 */
package com.alberio.formbuilder.search

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree

class GetLocalCategoryTreeUseCase(private val localCategoryRepository: LocalCategoryRepository) {

    fun invoke(categoryId: String): LocalCategoryTree =
        localCategoryRepository.getCategoryTree(categoryId)
}
