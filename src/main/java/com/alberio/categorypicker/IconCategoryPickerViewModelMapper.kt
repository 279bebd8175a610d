/*
 * Maps the picker state and the loaded categories into what the screen shows: the icon grid (the
 * all-categories icon as its own row kind), the child list of the selected category, or the search
 * results.
 */
package com.alberio.categorypicker

import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.data.CategoriesForCategoryPicker
import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel
import com.alberio.categorypicker.ui.viewModels.CategorySearchViewModel
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel
import com.alberio.categorypicker.ui.viewModels.IconCategoryPickerViewModel
import com.alberio.categorypicker.ui.viewModels.ShowingCategoryListViewModel
import com.alberio.categorypicker.ui.viewModels.ShowingIconCategoriesVieWModel
import com.alberio.categorypicker.ui.viewModels.ShowingSearchResultsViewModel

class IconCategoryPickerViewModelMapper(
    private val categoryViewModelMapper: CategoryViewModelMapper
) {
    internal fun map(
        categoryPickerState: IconCategoryPickerState,
        allCategories: CategoriesForCategoryPicker,
        isForPublish: Boolean
    ): IconCategoryPickerViewModel = when (categoryPickerState) {
        is IconCategoryPickerState.ShowingIconCategories -> ShowingIconCategoriesVieWModel(
            allCategories.iconCategories.map { icon ->
                val adCategory = allCategories.findCategoryById(icon.id) ?: AdCategory(id = icon.id)
                if (icon.id == KnownCategories.ALL_CATEGORIES.id) {
                    AllCategoriesItemViewModel(icon.id, icon.name, icon.hasChildren, adCategory)
                } else {
                    IconCategoryItemViewModel(icon.id, icon.name, icon.icon, icon.hasChildren, adCategory)
                }
            }
        )
        is IconCategoryPickerState.ShowingCategoryList -> ShowingCategoryListViewModel(
            title = categoryPickerState.selectedCategory.name,
            list = categoryViewModelMapper.map(
                adCategories = allCategories.categoryTree[categoryPickerState.selectedCategory]
                    ?: categoryPickerState.selectedCategory.childCategories,
                allCategories = allCategories.allCategories,
                isSearching = false,
                isForPublish = isForPublish
            )
        )
        is IconCategoryPickerState.ShowingSearchResults -> ShowingSearchResultsViewModel(
            categoryPickerState.searchResults.map { result ->
                CategorySearchViewModel(
                    id = result.adCategory.id,
                    text = result.suggestionText,
                    query = result.searchText,
                    adCategory = result.adCategory
                )
            }
        )
    }
}
