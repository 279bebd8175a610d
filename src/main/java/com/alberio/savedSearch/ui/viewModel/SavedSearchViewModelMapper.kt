/*
 * Builds the full screen state by handing the rows to the list mapper and deriving the toolbar
 * from the same selected-id set.
 */
package com.alberio.savedSearch.ui.viewModel

import com.alberio.savedsearch.entities.SavedSearch

class SavedSearchViewModelMapper(
    private val savedSearchListItemsViewModelMapper: SavedSearchListItemsViewModelMapper
) {
    fun map(
        searches: List<SavedSearch>,
        selectedItems: Set<String>,
        isInEditMode: Boolean
    ): SavedSearchViewModel {
        return SavedSearchViewModel(
            savedSearchListItemsViewModelMapper.map(searches, selectedItems),
            selectedItems.getToolbarViewModel(isInEditMode)
        )
    }

    /**
     * Edit mode shows the set's size, so three selected ids give EditMode(3); otherwise the
     * selection is ignored and Standard is shown.
     */
    private fun Set<String>.getToolbarViewModel(inEditMode: Boolean): SavedSearchToolbarViewModel {
        return if (inEditMode) {
            SavedSearchToolbarViewModel.EditMode(size)
        } else {
            SavedSearchToolbarViewModel.Standard
        }
    }
}
