/*
 * Supplies the list adapter callbacks for saved-search items: which view to build for a view type,
 * which type an item has, when two items are the same entry and what partial change payload to
 * send.
 */
package com.alberio.savedSearch.ui

import android.content.Context
import com.alberio.kollection.KollectionItemView
import com.alberio.savedSearch.ui.item.SavedSearchItemView
import com.alberio.savedSearch.ui.item.SavedSearchListItemAction
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel

internal class SavedSearchKollectionConfiguration() {

    fun buildViewFactory(
        context: Context,
        actionHandler: (SavedSearchListItemAction) -> Unit
    ): (Int) -> KollectionItemView<SavedSearchListItemViewModel> = { viewType ->
        when (viewType) {
            // Only type 1 exists; any other view type throws IllegalStateException.
            SAVED_SEARCH_ITEM_VIEW_TYPE -> SavedSearchItemView(context, actionHandler)
            else -> throw IllegalStateException()
        }
    }

    fun viewTypeFactory(): (SavedSearchListItemViewModel) -> Int = {
        when (it) {
            is SavedSearchListItemViewModel.SavedSearch -> SAVED_SEARCH_ITEM_VIEW_TYPE
        }
    }

    /**
     * Items count as the same entry when their ids are equal, whatever else differs.
     */
    fun viewModelComparisonFunction(): (value1: SavedSearchListItemViewModel, value2: SavedSearchListItemViewModel) -> Boolean =
        { value1, value2 ->
            value1.id == value2.id
        }

    fun viewModelChangePayloadFunction(): (value1: SavedSearchListItemViewModel, value2: SavedSearchListItemViewModel) -> Any? =
        { value1, value2 ->
            if (value1 is SavedSearchListItemViewModel.SavedSearch &&
                value2 is SavedSearchListItemViewModel.SavedSearch &&
                value1.isSelected != value2.isSelected
            ) {
                // Sent whenever the selection flag differs, even if other fields changed too;
                // otherwise null means no partial payload.
                SavedSearchChangePayload.Selected
            } else {
                null
            }
        }

    private companion object {
        const val SAVED_SEARCH_ITEM_VIEW_TYPE = 1
    }
}
