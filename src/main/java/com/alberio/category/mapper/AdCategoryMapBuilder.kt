/*
 * Builds a lookup from each category to the list shown under it, with RootCategory as the key for
 * the top level. buildMap optionally puts an "all categories" entry first, then addCategoriesToMap
 * walks the tree depth-first to give every category its own entry. When the flag is set, each
 * child list starts with a ParentSearchAdCategory that stands for the whole parent. Labels for
 * both synthetic items come from the string resources repository.
 */
package com.alberio.category.mapper

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.AllCategoriesCategory
import com.alberio.category.entities.ParentSearchAdCategory
import com.alberio.category.entities.RootCategory
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.shared.R

/**
 * This class transforms a list of root categories into a hierarchical map of parents to children
 * adding the "ALL FROM CATEGORY" items if needed
 */
class AdCategoryMapBuilder(private val stringResourcesRepository: StringResourcesRepository) {

    /**
     * This adds the "ALL CATEGORIES" for the root level if it is explicitly needed
     */
    private fun addAllFromCategoryIfNecessary(
        adCategories: List<AdCategory>,
        addAllFromCategory: Boolean,
    ): List<AdCategory> =
        if (addAllFromCategory) {
            // The all-categories entry goes first so it is listed above the real top-level
            // categories.
            listOf(allCategoriesCategory()).plus(adCategories)
        } else {
            adCategories
        }

    /**
     * This has the recurring logic to add categories to the map. The recursion ends at
     * categories without children
     */
    private fun addCategoriesToMap(
        adCategories: List<AdCategory>,
        categoryAndChildrenMap: MutableMap<AdCategory, List<AdCategory>>,
        addAllFromCategory: Boolean,
    ) {
        // Every category gets an entry, leaves included; a leaf's list is empty, or holds only the
        // "all from" item when addAllFromCategory is true.
        adCategories.forEach { category: AdCategory ->
            categoryAndChildrenMap[category] =
                childCategoriesWithAllFromThatCategory(category, addAllFromCategory)
            addCategoriesToMap(category.childCategories, categoryAndChildrenMap, addAllFromCategory)
        }
    }

    private fun allCategoriesCategory(): AdCategory =
        AllCategoriesCategory(stringResourcesRepository[R.string.item_all_categories])

    /**
     * This is the fake search category which acts as a all categories category for a given parent
     */
    private fun allFromCategory(adCategory: AdCategory): AdCategory =
        ParentSearchAdCategory(
            adCategory.id,
            "${stringResourcesRepository[R.string.label_all_from_category]} ${adCategory.name}",
            adCategory.parentId,
        )

    /**
     * This adds the "ALL XXXXX" category as the first item in the list of children
     */
    private fun childCategoriesWithAllFromThatCategory(
        adCategory: AdCategory,
        addAllFromCategory: Boolean,
    ): List<AdCategory> {
        val childrenList: MutableList<AdCategory> = mutableListOf()
        if (addAllFromCategory) {
            // The synthetic item reuses the parent's id and parentId, so choosing it points at the
            // parent itself; a parent named "Motor" gives the label "<all-from label> Motor".
            childrenList.add(allFromCategory(adCategory))
        }
        childrenList.addAll(adCategory.childCategories)

        return childrenList
    }

    /**
     * This builds the map recursively starting from the "root" categories
     */
    fun buildMap(
        originalAdCategories: List<AdCategory>,
        addAllFromCategory: Boolean,
    ): Map<AdCategory, List<AdCategory>> {
        // Lookups in this HashMap depend on AdCategory's equals and hashCode.
        val adCategoryMap: MutableMap<AdCategory, List<AdCategory>> = HashMap()
        val adCategories: List<AdCategory> =
            addAllFromCategoryIfNecessary(originalAdCategories, addAllFromCategory)
        // RootCategory keys the first level, so callers read the top list the same way as any
        // other level.
        adCategoryMap[RootCategory] = adCategories
        addCategoriesToMap(adCategories, adCategoryMap, addAllFromCategory)
        return adCategoryMap
    }
}
