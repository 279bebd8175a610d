/*
 * Supplies the three functions a KollectionView needs for recent-search rows: a view factory, an
 * identity check and a change-payload rule. Rows count as the same item when their search ids
 * match, and only a change in selection yields a payload; any other difference returns null.
 */
package com.alberio.recentSearch.ui

import android.content.Context
import com.alberio.recentSearch.ui.item.RecentSearchItemView
import com.alberio.recentSearch.ui.item.RecentSearchListItemAction
import com.alberio.recentSearch.ui.viewModel.RecentSearchListItemViewModel
import com.alberio.savedSearch.ui.SavedSearchChangePayload

class RecentSearchKollectionConfiguration {
    /**
     * The viewType argument is ignored, so every row is a RecentSearchItemView wired to the same
     * action handler.
     */
    fun viewFactory(
        context: Context,
        actionHandler: (RecentSearchListItemAction) -> Unit
    ): (viewType: Int) -> RecentSearchItemView = {
        RecentSearchItemView(context, actionHandler)
    }

    fun viewModelComparisonFunction(): (first: RecentSearchListItemViewModel, second: RecentSearchListItemViewModel) -> Boolean =
        { first, second -> first.searchInfoViewModel.id == second.searchInfoViewModel.id }

    // Only a change of the selection state yields a partial-update payload
    fun viewModelChangePayloadFunction(): (first: RecentSearchListItemViewModel, second: RecentSearchListItemViewModel) -> Any? =
        { first, second ->
            if (first.isSelected != second.isSelected) {
                SavedSearchChangePayload.Selected
            } else {
                null
            }
        }
}
