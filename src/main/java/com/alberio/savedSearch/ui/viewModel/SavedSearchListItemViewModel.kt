/*
 * A sealed model for one saved-search list row, keyed by its id.
 */
package com.alberio.savedSearch.ui.viewModel

import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModel

sealed class SavedSearchListItemViewModel(open val id: String) {

    /**
     * The row id is passed up from searchInfoViewModel.id, so the two always match.
     */
    data class SavedSearch(
        val searchInfoViewModel: SearchInfoViewModel,
        val alertStatus: AlertStatus,
        val isSelected: Boolean
    ) : SavedSearchListItemViewModel(searchInfoViewModel.id)
}
