/*
 * Picks the category whose list the icon category picker opens on: the initial category itself
 * when it has children, its parent when it is a leaf, and RootCategory (the icon grid) when the id
 * is absent or not in the loaded categories.
 */
package com.alberio.categorypicker.useCases

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.RootCategory
import com.alberio.categorypicker.data.CategoriesForCategoryPicker

class SetInitialCategoryUseCase {

    operator fun invoke(
        initialCategoryId: String?,
        categoriesForCategoryPicker: CategoriesForCategoryPicker,
    ): AdCategory {
        val category = initialCategoryId?.let(categoriesForCategoryPicker::findCategoryById) ?: return RootCategory
        if (category.hasChildren()) return category
        return category.parentId?.let(categoriesForCategoryPicker::findCategoryById) ?: RootCategory
    }
}
