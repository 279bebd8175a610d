/*
 * Decides whether upload image advice tips apply to a category by checking if any id in its
 * category tree is one of the ids listed in the companion object.
 */
package com.alberio.formbuilder.usecases

import com.alberio.domain.common.category.LocalCategoryRepository

class AreUploadImageAdviceTipsAvailableUseCase(
    private val localCategoryRepository: LocalCategoryRepository
) {

    private fun isCategoryAvailable(categoryId: String): Boolean {
        // The tree's ids include the category and its ancestors, so a subcategory of an allowed id
        // also qualifies.
        return localCategoryRepository.getCategoryTree(categoryId)
            .ids
            .any { category -> availableCategories.contains(category) }
    }

    fun execute(categoryId: String) = isCategoryAvailable(categoryId)

    companion object {
        // Category ids (anywhere in the category tree) for which the upload image tips are shown
        private val availableCategories = listOf("30", "678", "43")
    }
}
