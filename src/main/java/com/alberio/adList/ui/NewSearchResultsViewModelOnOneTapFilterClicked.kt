/*
 * Applies a one-tap filter chosen by its id: the id selects which filter the view model applies to
 * the search, the current search is replaced with the result, then the list scrolls to top and the
 * click is tracked.
 */
package com.alberio.adList.ui

import com.alberio.adList.ui.model.OneTapFilterOptions
import com.alberio.navigation.ads.SearchResultsParams
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class NewSearchResultsViewModelOnOneTapFilterClicked(
    private val filterId: String,
    private val model: NewSearchResultsViewModel
) {
    suspend fun run() {
        try {
            // valueOf throws for an id matching no constant; the catch below logs it, so nothing
            // is applied, scrolled or tracked.
            val oneTapFilterOption = OneTapFilterOptions.valueOf(filterId)
            val updatedSearch = when (oneTapFilterOption) {
                OneTapFilterOptions.FILTER_WITH_WARRANTY -> model.applyWarrantyFilter()
                OneTapFilterOptions.FILTER_ONE_YEAR_WARRANTY -> model.applyWarrantyPeriodFilter("twelve_months")
                OneTapFilterOptions.FILTER_TWO_YEARS_WARRANTY -> model.applyWarrantyPeriodFilter("twenty_four_months")
                OneTapFilterOptions.FILTER_FINANCING_AVAILABLE -> model.applyFinancingFilter()
                OneTapFilterOptions.FILTER_CERTIFIED_EXPERTS -> model.applyCertifiedFilter()
            }
            // await suspends until the Rx update finishes, so scroll-to-top and tracking happen
            // only after it succeeds.
            model.updateCurrentSearchUseCase.invoke(
                updatedSearch,
                SearchResultsParams.default
            ).await()
            model._eventsFlow.emit(SearchResultsViewModelEvent.ScrollToTop)
            model.trackOneTapFilterClicked(filterId)
        } catch (e: Exception) {
            Timber.e(e, "Error applying OneTapFilter: $filterId")
        }
    }
}
