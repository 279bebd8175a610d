/*
 * Holds the data a category picker works from: icon entries, a map from each category to its child
 * categories, a flat set of every category, and synonyms. Lookups by id and by parent id both scan
 * only the flat set, so categoryTree and iconCategories play no part in them. Equality, hashing
 * and the string form cover all four constructor values, including the private synonyms.
 */
package com.alberio.categorypicker.data

import com.alberio.category.entities.AdCategory
import com.alberio.category.mapper.CategoriesSynonyms

class CategoriesForCategoryPicker(
    val iconCategories: List<IconCategory> = emptyList(),
    val categoryTree: Map<AdCategory, List<AdCategory>> = emptyMap(),
    val allCategories: Set<AdCategory> = emptySet(),
    private val synonyms: CategoriesSynonyms = CategoriesSynonyms()
) {

    fun findCategoryById(categoryId: String): AdCategory? {
        // Linear scan that returns null when no category has this id, and the first match in the
        // set's iteration order if ids repeat.
        return allCategories.find { it.id == categoryId }
    }

    /**
     * Unlike findCategoryById, this throws IllegalStateException when no category's id equals
     * adCategory.parentId, so pass only categories whose parent is in allCategories.
     */
    fun getParentCategoryFor(adCategory: AdCategory): AdCategory {
        return allCategories
            .find { parentCategory -> parentCategory.id == adCategory.parentId }
            ?: throw categoryNotFoundException(adCategory)
    }

    private fun categoryNotFoundException(adCategory: AdCategory): IllegalStateException {
        val id = adCategory.id
        val name = adCategory.name
        return IllegalStateException("adCategory $id:$name has no parent with id ${adCategory.parentId}")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesForCategoryPicker) return false

        if (iconCategories != other.iconCategories) return false
        if (categoryTree != other.categoryTree) return false
        if (allCategories != other.allCategories) return false
        if (synonyms != other.synonyms) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same four fields that equals compares, each step multiplied by 31, so equal
        // instances get equal hashes.
        var result = iconCategories.hashCode()
        result = 31 * result + categoryTree.hashCode()
        result = 31 * result + allCategories.hashCode()
        result = 31 * result + synonyms.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoriesForCategoryPicker(iconCategories=$iconCategories, categoryTree=$categoryTree, " +
            "allCategories=$allCategories, synonyms=$synonyms)"
    }
}
