/*
 * Provides the assisted-search success snackbar and two private previews of SearchResultsScreen
 * built from hand-made states. Each preview passes SearchResultUiInteractions.NoOp as interactions
 * and an emptyFlow, which emits nothing, as the third argument. One preview shows the Empty state
 * with small cells. The other shows InitialLoading with ten skeleton rows, sample active filters,
 * relevance sorting and hasActiveFilters set to true. In that filter set, two range filters share
 * the key "price" and differ only by FROM and TO. The province filter has an empty label and a
 * null value.
 */
package com.alberio.adList.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.alberio.adList.AdsCellType
import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.adList.viewmodel.RangeSearchFilterType
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel
import com.alberio.adList.viewmodel.SearchFilterViewModel
import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import com.alberio.tracking.datalayer.Vertical

import kotlinx.coroutines.flow.emptyFlow

/**
 * assistedSearchSnackbar is the only non-private member. It never reads its SnackbarData, so its
 * title, description and Success intent stay the same whatever message is shown. It reads strings
 * through the string helper instead of stringResource.
 */
internal object ComposableSingletonsSearchResultsScreen {

    // Success snackbar shown for an assisted AI search
    val assistedSearchSnackbar: @Composable (SnackbarData) -> Unit = {
        MASnackbar(
            MASnackbarVisuals(
                string(R.string.assisted_ai_search_snackbar_title),
                string(R.string.assisted_ai_search_snackbar_description),
                MASnackbarIntent.Success
            )
        )
    }

    // Screen with an empty result list
    private val emptyResultsPreview: @Composable () -> Unit = {
        SearchResultsScreen(
            SearchResultsUiState(AdListPresenterState.Empty(AdsCellType.SMALL), "a 100 km de ti"),
            SearchResultUiInteractions.NoOp,
            emptyFlow()
        )
    }

    // Screen loading with skeleton rows and a set of active filters
    private val initialLoadingPreview: @Composable () -> Unit = {
        val type = AdsCellType.SMALL
        val list = ArrayList<AdListRow>(10)
        for (index in 0 until 10) {
            // Each skeleton row takes its index as text, so the ten rows get distinct strings "0"
            // through "9". The loop bound matches the list's initial capacity of 10, so the
            // ArrayList never grows.
            list.add(AdListRow.SkeletonSmall(index.toString()))
        }
        val loading = AdListPresenterState.InitialLoading(type, list)
        val vertical = Vertical.Motor
        val filters = listOf<ActiveSearchFilterItemViewModel>(
            SearchFilterViewModel("palabras", "Palabras", vertical, trackingLabel = "Text"),
            SearchFilterViewModel("hasWarranty", "Garantía", vertical, trackingLabel = "Garantía"),
            ChangeableFilterViewModel("cat", "Coches", "1", true, vertical, trackingLabel = "Coches"),
            RangeSearchFilterViewModel("price", "Desde 5000 €", RangeSearchFilterType.FROM, vertical, trackingLabel = "Precio desde"),
            RangeSearchFilterViewModel("price", "Hasta 25000 €", RangeSearchFilterType.TO, vertical, trackingLabel = "Precio hasta"),
            ChangeableFilterViewModel("vendedor", "Particular y profesionales", "1", false, vertical, trackingLabel = "Tipo de vendedor"),
            ChangeableFilterViewModel("province", "", null, false, vertical, trackingLabel = "Provincia")
        )
        val activeFilters = ActiveSearchFiltersViewModel(filters)
        val sorting = SortingViewModel("orden", "relevancia", "relevance")
        SearchResultsScreen(
            SearchResultsUiState(
                loading,
                "a 100 km de ti",
                activeFilters,
                sorting = sorting
            ),
            SearchResultUiInteractions.NoOp,
            emptyFlow()
        )
    }
}
