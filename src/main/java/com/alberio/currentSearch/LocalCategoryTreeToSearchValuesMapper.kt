/*
 * Turns a local category tree into search values by keeping only its last category, sent as one
 * text value under the cat key.
 */
package com.alberio.currentSearch

import com.alberio.category.entities.AdCategory
import com.alberio.domain.common.category.LocalCategoryTree

object LocalCategoryTreeToSearchValuesMapper {
    private fun mapNewSearchCategoryFields(category: AdCategory): List<SearchValue> {
        return listOf(TextSearchValue("cat", category.id))
    }

    fun map(localCategoryTree: LocalCategoryTree): List<SearchValue> {
        val lastCategory = localCategoryTree.lastCategory

        return if (lastCategory != null) {
            mapNewSearchCategoryFields(lastCategory)
        } else {
            // A tree with no last category adds no category filter.
            emptyList()
        }
    }
}
