/*
 * Defines the two user actions the category-group screen sends to its view model's onAction.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategoryGroup

sealed class ChooseCategoryGroupAction {
    data class OnCategoryGroupSelected(val category: CategoryGroupItem) : ChooseCategoryGroupAction()
    data object OnScreenViewed : ChooseCategoryGroupAction()
}
