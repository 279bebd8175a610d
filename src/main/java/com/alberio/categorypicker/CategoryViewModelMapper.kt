/*
 * Turns AdCategory lists into CategoryViewModel rows for the category picker, with map as the only
 * entry point. For each category, map first looks up its parent in the full collection, but only
 * when searching, and then builds the row. The row's label, hasChild flag and row type depend on
 * that parent and on the searching and publish flags. No state is kept between calls.
 */
package com.alberio.categorypicker

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.ParentSearchAdCategory
import com.alberio.category.entities.RootCategory
import com.alberio.categorypicker.ui.CategoryViewModel
import com.alberio.categorypicker.ui.CategoryViewModelType

class CategoryViewModelMapper {

    /**
     * Adds the parent name as a prefix only when a parent exists and its name differs from the
     * category's name. For example, parent "Motor" with category "Cars" gives "Motor > Cars",
     * while a parent also named "Cars" leaves just the category name.
     */
    private fun getDisplayName(adCategory: AdCategory, parent: AdCategory?): String? {
        val parentName = parent?.name
        return if (parentName != null && parentName != adCategory.name) {
            "$parentName > ${adCategory.name}"
        } else {
            adCategory.name
        }
    }

    /**
     * Outside search the parent is always null, so labels stay unprefixed. While searching, this
     * takes the first category whose id equals parentId and skips RootCategory, so top-level
     * categories keep their bare name. It scans the whole collection once per category.
     */
    private fun getParent (adCategory: AdCategory, adCategories: Collection<AdCategory>, isSearching: Boolean): AdCategory? {
        return if (!isSearching) {
            null
        } else {
            adCategories
                .filter { it.id == adCategory.parentId }
                .filterNot { it == RootCategory }
                .firstOrNull()
        }
    }

    private fun mapCategory(adCategory: AdCategory, parent: AdCategory?, isSearching: Boolean, isForPublish: Boolean): CategoryViewModel {
        return CategoryViewModel(
            id = adCategory.id,
            name = getDisplayName(adCategory, parent).orEmpty(),
            showRightArrow = !isSearching && adCategory.hasChildren(),
            originalValue = adCategory,
            type =
                if (adCategory is ParentSearchAdCategory && isForPublish) {
                    CategoryViewModelType.PARENT
                } else {
                    CategoryViewModelType.CHILD
                }
        )
    }

    fun map(adCategories: List<AdCategory>, allCategories: Collection<AdCategory>, isSearching: Boolean, isForPublish: Boolean): List<CategoryViewModel> =
        adCategories.map { category ->
            mapCategory(category, getParent(category, allCategories, isSearching), isSearching, isForPublish)
        }
}
