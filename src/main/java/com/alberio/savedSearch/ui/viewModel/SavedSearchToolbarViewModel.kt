/*
 * The toolbar is either standard or in edit mode, which shows a count of selected items.
 */
package com.alberio.savedSearch.ui.viewModel

sealed class SavedSearchToolbarViewModel {
    object Standard : SavedSearchToolbarViewModel()

    data class EditMode(val selectedItemCount: Int) : SavedSearchToolbarViewModel()
}
