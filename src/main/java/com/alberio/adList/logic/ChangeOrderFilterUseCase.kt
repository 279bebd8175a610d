/*
 * Lets the user pick a new sort order for the current search from an option dialog, then saves the
 * choice. invoke reads the current search. showOptionsDialog builds the options from the
 * category's order field data and two geolocation checks. The dialog result either completes with
 * nothing changed or goes to updateSearchWithNewValue, which writes the search back with the new
 * order. Nothing runs until the returned Completable is subscribed.
 */
package com.alberio.adList.logic

import com.alberio.adList.ui.utils.OrderFieldValueFormatter
import com.alberio.ads.R
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.currentSearch.Search
import com.alberio.domain.search.IsGeoLocatedSearchOnAllRegionsUseCase
import com.alberio.domain.search.IsGeoLocatedSearchUseCase
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.common.OptionSelectionDialogParamsV2
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.OptionV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangeOrderFilterUseCase(
    private val navigator: Navigator,
    private val currentSearchRepository: CurrentSearchRepository,
    private val getOrderFieldValueForCategory: GetOrderFieldValueForCategory,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val orderFieldValueFormatter: OrderFieldValueFormatter,
    private val isGeoLocatedSearchUseCase: IsGeoLocatedSearchUseCase,
    private val isGeoLocatedSearchOnAllRegionsUseCase: IsGeoLocatedSearchOnAllRegionsUseCase
) {
    /**
     * The search read here is passed both to the dialog builder and to the update, so the new
     * order is applied to this same snapshot.
     */
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable =
        currentSearchRepository.get().flatMapCompletable { showOptionsDialog(navigationAwareComponent, it) }

    private fun showOptionsDialog(
        navigationAwareComponent: NavigationAwareComponent,
        currentSearch: Search
    ): Completable {
        // Both geolocation flags are computed from the same search before the dialog opens. The
        // options offered therefore depend on whether the search is geolocated and whether it
        // covers all regions.
        val params = buildDialogParams(
            currentSearch,
            isGeoLocatedSearchUseCase.invoke(currentSearch),
            isGeoLocatedSearchOnAllRegionsUseCase.invoke(currentSearch)
        )
        return navigator.showOptionSelectionDialogV2(navigationAwareComponent, params)
            .flatMapCompletable { onDialogResult(it, currentSearch) }
    }

    private fun onDialogResult(
        dialogResult: OptionSelectionDialogResult,
        currentSearch: Search
    ): Completable = when (dialogResult) {
        is OptionSelectionDialogResult.Some -> updateSearchWithNewValue(currentSearch, dialogResult.selectedValue)
        // Dismissing the dialog without a choice completes without touching the stored search.
        OptionSelectionDialogResult.None -> Completable.complete()
    }

    /**
     * The chosen dialog value is mapped back to a search field and added as the order. The update
     * is subscribed on the IO scheduler rather than on the caller's thread.
     */
    private fun updateSearchWithNewValue(currentSearch: Search, selectedValue: String): Completable =
        updateCurrentSearchUseCase.invoke(
            search = currentSearch.addOrder(getOrderFieldValueForCategory.getSearchFieldForValue(selectedValue)),
            searchParams = SearchResultsParams.fromFilters
        ).subscribeOn(Schedulers.io())

    private fun buildDialogParams(
        currentSearch: Search,
        isGeoLocated: Boolean,
        isGeoLocatedSearchOnAllRegions: Boolean
    ): OptionSelectionDialogParamsV2 {
        val categoryId = currentSearch.categoryId
        val orderFieldValue = currentSearch.orderFieldValue

        val fieldData = getOrderFieldValueForCategory.getFieldDataFor(categoryId, isGeoLocated, isGeoLocatedSearchOnAllRegions)
        return OptionSelectionDialogParamsV2(
            options = fieldData.datalist.map {
                // Labels are raw text from the formatter. An option is marked selected only when
                // its value equals the search's current order value.
                OptionV2(
                    id = it.value,
                    text = RawString(orderFieldValueFormatter.getOrderFieldForValue(it.value)),
                    null,
                    isSelected = it.value == orderFieldValue
                )
            },
            title = ResString(R.string.dialog_title_ordering)
        )
    }
}
