/*
 * Holds the composable lambdas used by the location filter search screen as fields of one
 * singleton object: two icons, an empty composable and three previews of
 * LocationFilterSearchScreen. The icons are a trash drawable and the auto-mirrored back arrow,
 * each with a localized content description. Each preview builds a LocationFilterSearchUiState
 * from a TabUiState, a ListUiState and a MapUiState. The ListUiState's Success results wrap every
 * preview list location in a SearchLocationResult, and the MapUiState holds ShowContent built from
 * the shared preview map values. Each preview then passes an interactions object whose methods do
 * nothing, plus two empty lambdas. Accessors are declared only for the first three fields.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.core.R as CoreR
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.ListUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchListResultsUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchTab
import com.alberio.features.locationfilter.states.LocationFilterSearchUiState
import com.alberio.features.locationfilter.states.MapUiState
import com.alberio.features.locationfilter.states.TabUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.features.locationfilter.viewmodels.SearchLocationResult
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocation

/**
 * Fields are initialized in declaration order on first access. The preview lambdas read
 * previewListLocations and the other preview values only when they are invoked, not when the
 * object is initialized.
 */
object ComposableSingletonsLocationFilterSearchScreenKt {

    // Trash icon of the "clean filter" action.
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_trash),
            string(R.string.clean_location_filter),
        )
    }

    // Back navigation icon.
    @JvmField
    var lambda2: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            string(CoreR.string.label_back),
        )
    }

    /**
     * lambda3 renders nothing. getLambda3 hands out this one shared empty instance, so a caller
     * needing an empty composable slot does not get a new lambda on each call.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = {}

    // Preview with the list tab selected.
    @JvmField
    var lambda4: @Composable () -> Unit = {
        LocationFilterSearchScreen(
            LocationFilterSearchUiState(
                TabUiState(1, listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST), true),
                ListUiState(
                    "Madrid",
                    results = LocationFilterSearchListResultsUiState.Success(
                        previewListLocations.map { SearchLocationResult(it) },
                    ),
                ),
                MapUiState(
                    "Ceuta",
                    LocationFilterSearchMapUiState.ShowContent(
                        previewMapLocations,
                        previewMapLocationPoi,
                        previewMapLocationButtonState,
                        isLoading = false,
                        applyFilterButtonState = previewApplyFilterButtonState,
                    ),
                ),
            ),
            object : LocationFilterSearchInteractions {
                // Every method here, and in the two interaction objects of the later previews, has
                // an empty body. Clicks, tab changes, searches and location events in these
                // previews therefore leave the LocationFilterSearchUiState exactly as constructed
                // for the preview.
                override fun clearFilters() {}

                override fun onApplyFilters() {}

                override fun onCalculateSearchResultCount() {}

                override fun onChosenSearchListLocation(searchLocation: SearchLocation) {}

                override fun onChosenSearchMapLocation(suggestion: Suggestion) {}

                override fun onDeleteRecentListLocation(searchLocation: SearchLocation) {}

                override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) {}

                override fun onSearchListClick() {}

                override fun onSearchListReset() {}

                override fun onSearchListValueChanged(newValue: String) {}

                override fun onSearchMapValueChanged(newValue: String) {}

                override fun onSearchMapValueCleared() {}

                override fun onSearchMapValueFocused() {}

                override fun onTabClick(index: Int) {}

                override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) {}

                override fun onUserLocationDetected(coordinates: Coordinates) {}

                override fun onUserLocationDismissed() {}

                override fun onUserLocationFailed() {}

                override fun onUserLocationRequested() {}

                // After this last empty override, the two empty lambdas that follow fill the
                // screen's two remaining function arguments, so those actions also do nothing in
                // the preview.
                override fun onZoomLevelSelected(zoomOption: ZoomOption) {}
            },
            {},
            {},
        )
    }

    // Preview with the list tab selected.
    @JvmField
    var lambda5: @Composable () -> Unit = {
        LocationFilterSearchScreen(
            LocationFilterSearchUiState(
                TabUiState(1, listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST), true),
                ListUiState(
                    "Madrid",
                    results = LocationFilterSearchListResultsUiState.Success(
                        previewListLocations.map { SearchLocationResult(it) },
                    ),
                ),
                MapUiState(
                    "Ceuta",
                    LocationFilterSearchMapUiState.ShowContent(
                        previewMapLocations,
                        previewMapLocationPoi,
                        previewMapLocationButtonState,
                        isLoading = false,
                        applyFilterButtonState = previewApplyFilterButtonState,
                    ),
                ),
            ),
            object : LocationFilterSearchInteractions {
                // The state in lambda5 matches lambda4 argument for argument, so both render the
                // same list-tab screen. The tab index is 1, and the tab list is MAP then LIST, so
                // index 1 lines up with LIST. The third TabUiState argument is true, the list
                // query is "Madrid" and the map query is "Ceuta".
                override fun clearFilters() {}

                override fun onApplyFilters() {}

                override fun onCalculateSearchResultCount() {}

                override fun onChosenSearchListLocation(searchLocation: SearchLocation) {}

                override fun onChosenSearchMapLocation(suggestion: Suggestion) {}

                override fun onDeleteRecentListLocation(searchLocation: SearchLocation) {}

                override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) {}

                override fun onSearchListClick() {}

                override fun onSearchListReset() {}

                override fun onSearchListValueChanged(newValue: String) {}

                override fun onSearchMapValueChanged(newValue: String) {}

                override fun onSearchMapValueCleared() {}

                override fun onSearchMapValueFocused() {}

                override fun onTabClick(index: Int) {}

                override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) {}

                override fun onUserLocationDetected(coordinates: Coordinates) {}

                override fun onUserLocationDismissed() {}

                override fun onUserLocationFailed() {}

                override fun onUserLocationRequested() {}

                // As in lambda4, this interactions object is followed by the same two empty
                // lambdas.
                override fun onZoomLevelSelected(zoomOption: ZoomOption) {}
            },
            {},
            {},
        )
    }

    // Preview with the map tab selected.
    @JvmField
    var lambda6: @Composable () -> Unit = {
        LocationFilterSearchScreen(
            LocationFilterSearchUiState(
                TabUiState(0, listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST), false),
                ListUiState(
                    "Madrid",
                    results = LocationFilterSearchListResultsUiState.Success(
                        previewListLocations.map { SearchLocationResult(it) },
                    ),
                ),
                MapUiState(
                    "Calle de Ceuta, Madrid",
                    LocationFilterSearchMapUiState.ShowContent(
                        previewMapLocations,
                        previewMapLocationPoi,
                        previewMapLocationButtonState,
                        isLoading = false,
                        applyFilterButtonState = previewApplyFilterButtonState,
                    ),
                ),
            ),
            object : LocationFilterSearchInteractions {
                // lambda6 differs from lambda4 in three values. The TabUiState takes 0 instead of
                // 1, which lines up with MAP, the first entry of the tab list. Its boolean
                // argument is false instead of true. The MapUiState's string is "Calle de Ceuta,
                // Madrid" instead of "Ceuta". The list results, the ShowContent values and
                // isLoading = false are unchanged.
                override fun clearFilters() {}

                override fun onApplyFilters() {}

                override fun onCalculateSearchResultCount() {}

                override fun onChosenSearchListLocation(searchLocation: SearchLocation) {}

                override fun onChosenSearchMapLocation(suggestion: Suggestion) {}

                override fun onDeleteRecentListLocation(searchLocation: SearchLocation) {}

                override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) {}

                override fun onSearchListClick() {}

                override fun onSearchListReset() {}

                override fun onSearchListValueChanged(newValue: String) {}

                override fun onSearchMapValueChanged(newValue: String) {}

                override fun onSearchMapValueCleared() {}

                override fun onSearchMapValueFocused() {}

                override fun onTabClick(index: Int) {}

                override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) {}

                override fun onUserLocationDetected(coordinates: Coordinates) {}

                override fun onUserLocationDismissed() {}

                override fun onUserLocationFailed() {}

                override fun onUserLocationRequested() {}

                // The same two empty lambdas follow this override as in the other previews.
                override fun onZoomLevelSelected(zoomOption: ZoomOption) {}
            },
            {},
            {},
        )
    }

    /**
     * Returns whatever lambda1 holds at call time, not a new lambda, so reassigning the public
     * field changes the trash icon callers receive.
     */
    internal fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }

    /**
     * Returns the back-arrow lambda stored in lambda2, so callers within this module share one
     * instance.
     */
    internal fun getLambda2(): @Composable () -> Unit {
        return lambda2
    }

    /**
     * Like the other accessors this is internal, so code outside this module reaches lambda3 only
     * through the public field.
     */
    internal fun getLambda3(): @Composable () -> Unit {
        return lambda3
    }
}
