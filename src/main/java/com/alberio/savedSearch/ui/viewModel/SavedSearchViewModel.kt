/*
 * Whole-screen state: the ordered list of row models plus the current toolbar state.
 */
package com.alberio.savedSearch.ui.viewModel

data class SavedSearchViewModel(
    val listItems: List<SavedSearchListItemViewModel>,
    val toolbar: SavedSearchToolbarViewModel
)
