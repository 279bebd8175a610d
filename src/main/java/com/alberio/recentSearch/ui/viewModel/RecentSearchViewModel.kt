/*
 * Combines the recent-search rows with the toolbar state into one screen model.
 */
package com.alberio.recentSearch.ui.viewModel

data class RecentSearchViewModel(
    val listItems: List<RecentSearchListItemViewModel>,
    val toolbar: RecentSearchToolbarViewModel
)
