/*
 * Callback contract for the search results screen, covering save, refresh, sorting, search box,
 * filter chips, row visibility, impressions and retry. It extends the item-action and pagination
 * interfaces, so one implementer receives every UI event from the list.
 */
package com.alberio.adList.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.delegate.PaginatedListUiInteractions
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow

interface SearchResultUiInteractions :
    AdListItemActionHandler,
    PaginatedListUiInteractions {

    /**
     * Every callback returns Unit and does nothing. The pagination callbacks are delegated to
     * PaginatedListUiInteractions.NoOp rather than overridden here.
     */
    object NoOp :
        SearchResultUiInteractions,
        PaginatedListUiInteractions by PaginatedListUiInteractions.NoOp {

        override fun onSaveSearchClicked() = Unit
        override fun onSwipeToRefresh() = Unit

        /**
         * Receives the adapter position of a row that became visible.
         */
        override fun onRowShown(rowPosition: Int) = Unit

        override fun onSortingClicked() = Unit

        override fun onSortingAlertClicked() = Unit

        override fun onItemAction(action: AdListItemAction) = Unit

        override fun onSearchViewClicked() = Unit

        override fun onSearchFilterClicked(filter: ActiveSearchFilterItemViewModel) = Unit

        override fun onSearchTextCleared() = Unit

        override fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>) = Unit

        override fun onRetryClicked() = Unit
    }

    fun onSaveSearchClicked()

    fun onSwipeToRefresh()

    fun onRowShown(rowPosition: Int)

    fun onSortingClicked()

    fun onSortingAlertClicked()

    fun onSearchViewClicked()

    fun onSearchFilterClicked(filter: ActiveSearchFilterItemViewModel)

    fun onSearchTextCleared()

    /**
     * Receives a batch of impressions, each wrapping an AdListRow.
     */
    fun onImpressionsCollected(impressions: List<ItemImpression<AdListRow>>)

    fun onRetryClicked()
}
