/*
 * Converts local saved searches into row view models, marking a row selected when its id is in the
 * selected set. List order is kept, and an empty list yields no rows.
 */
package com.alberio.recentSearch.ui.viewModel

import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModelMapper

internal class RecentSearchListItemViewModelMapper(
    private val searchInfoViewModelMapper: SearchInfoViewModelMapper,
) {

    fun map(
        savedSearches: List<SavedSearch.Local>,
        selectedItems: Set<String>,
    ): List<RecentSearchListItemViewModel> {
        return savedSearches.map { map(it, selectedItems) }
    }

    fun map(
        savedSearch: SavedSearch.Local,
        selectedItems: Set<String>,
    ): RecentSearchListItemViewModel {
        return RecentSearchListItemViewModel(
            searchInfoViewModel = searchInfoViewModelMapper.map(savedSearch),
            isSelected = savedSearch.id in selectedItems
        )
    }
}
