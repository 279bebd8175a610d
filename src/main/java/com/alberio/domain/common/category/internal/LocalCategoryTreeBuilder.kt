/*
 * Builds a LocalCategoryTree for one category id by following parent links upward through a flat
 * category list. Each step is prepended, so the result runs from the top category down to the
 * requested one.
 */
package com.alberio.domain.common.category.internal

import com.alberio.category.entities.AdCategory
import com.alberio.domain.common.category.LocalCategoryTree

class LocalCategoryTreeBuilder {

    @Suppress("UnsafeCallOnNullableType")
    private fun computeCategoryTree(
        categoryId: String,
        categories: List<AdCategory>,
        computedTree: List<AdCategory>
    ): List<AdCategory> {

        // Linear search on every step. An unknown id, including an unmatched parentId, discards
        // the partial path and yields an empty list.
        val category = categories.find { it.id == categoryId }

        return when {
            category == null -> emptyList()
            category.isTopCategory() -> listOf(category) + computedTree
            else -> computeCategoryTree(
                categoryId = category.parentId!!,
                categories = categories,
                computedTree = listOf(category) + computedTree
            )
        }
    }

    fun build(categoryId: String, categories: List<AdCategory>): LocalCategoryTree {
        val tree = computeCategoryTree(
            categoryId = categoryId,
            categories = categories,
            computedTree = listOf()
        )
        return LocalCategoryTree(tree)
    }
}
