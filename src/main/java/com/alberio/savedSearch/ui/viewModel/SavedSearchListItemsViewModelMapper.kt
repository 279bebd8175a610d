/*
 * Turns domain saved searches into list rows, pairing each with mapped search info, an alert
 * status, and whether its id appears in the selected set.
 */
package com.alberio.savedSearch.ui.viewModel

import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModelMapper

class SavedSearchListItemsViewModelMapper(
    private val searchInfoViewModelMapper: SearchInfoViewModelMapper
) {
    fun map(
        searches: List<SavedSearch>,
        selectedItems: Set<String>,
    ): List<SavedSearchListItemViewModel.SavedSearch> {
        // Input order is kept, and an empty list gives an empty list.
        return searches.map { map(it, selectedItems) }
    }

    private fun map(
        savedSearch: SavedSearch,
        selectedItems: Set<String>
    ) = SavedSearchListItemViewModel.SavedSearch(
        searchInfoViewModelMapper.map(savedSearch),
        savedSearch.getAlertStatus(),
        selectedItems.contains(savedSearch.id)
    )

    /**
     * Local searches never offer alerts, while remote ones carry their own email and push flags.
     */
    private fun SavedSearch.getAlertStatus(): AlertStatus {
        return when (this) {
            is SavedSearch.Local -> AlertStatus.Unavailable
            is SavedSearch.Remote -> AlertStatus.Available(emailEnabled, pushEnabled)
        }
    }
}
