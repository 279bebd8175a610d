/*
 * Describes the recent-search toolbar, either Standart or edit mode with a selected-item count.
 */
package com.alberio.recentSearch.ui.viewModel

sealed class RecentSearchToolbarViewModel {

    object Standart : RecentSearchToolbarViewModel()

    data class EditMode(val selectedItemCount: Int) : RecentSearchToolbarViewModel()
}
