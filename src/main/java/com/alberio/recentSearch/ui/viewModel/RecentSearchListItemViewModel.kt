/*
 * Holds one recent-search row: its search info and whether it is selected.
 */
package com.alberio.recentSearch.ui.viewModel

import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModel

data class RecentSearchListItemViewModel(
    val searchInfoViewModel: SearchInfoViewModel,
    val isSelected: Boolean
)
