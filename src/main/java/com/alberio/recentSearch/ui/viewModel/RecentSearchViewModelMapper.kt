/*
 * Builds the screen state from saved searches, selected ids and the edit-mode flag. Rows come from
 * the list item mapper, and the toolbar is chosen here.
 */
package com.alberio.recentSearch.ui.viewModel

import com.alberio.savedsearch.entities.SavedSearch

internal class RecentSearchViewModelMapper(
    private val recentSearchListItemViewModelMapper: RecentSearchListItemViewModelMapper,
) {

    private fun getToolbarViewModel(
        selectedItems: Set<String>,
        inEditMode: Boolean,
    ): RecentSearchToolbarViewModel {
        return when {
            // The count is the size of the selected set, so two selected ids give EditMode(2) even
            // if one matches no listed search. Outside edit mode, the selection still marks rows
            // but the toolbar is Standart.
            inEditMode -> RecentSearchToolbarViewModel.EditMode(selectedItemCount = selectedItems.size)
            inEditMode.not() -> RecentSearchToolbarViewModel.Standart
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun map(savedSearches: List<SavedSearch.Local>, selectedItems: Set<String>, isInEditMode: Boolean): RecentSearchViewModel {
        return RecentSearchViewModel(
            listItems = recentSearchListItemViewModelMapper.map(savedSearches, selectedItems),
            toolbar = getToolbarViewModel(selectedItems, isInEditMode)
        )
    }
}
