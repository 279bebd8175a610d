/*
 * Draws the whole location filter screen from three fixed states. Each state combines a tab state,
 * a list state and a map state into a LocationFilterSearchUiState. The list results are
 * previewListLocations wrapped one by one in SearchLocationResult, and the map side reuses the
 * shared ShowContent values. Every interaction goes to an anonymous object whose members all
 * return Unit, and onTargetCoordinates and onReset get top-level functions that ignore their
 * inputs. Because nothing feeds back into uiState, taps and typing never change what is drawn.
 * emptyContent and clearFilterIcon are reusable composable lambdas, the second drawing the trash
 * icon with a localized content description.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.spotlight.model.SpotlightTarget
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

// Composable content that draws nothing
internal val emptyContent: @Composable () -> Unit = {
}

/**
 * Both variants with the A and B suffixes use selectedIndex 1 and hasFilterSelected true. With
 * tabs listed as MAP then LIST, index 1 is the position of LIST in that list.
 */
@Composable
private fun mapTabWithFilterPreviewA() {
    // The constructor reference ::SearchLocationResult wraps each location in order, so an empty
    // previewListLocations would still give Success, just with no results.
    LocationFilterSearchScreen(
        uiState = LocationFilterSearchUiState(
            tabUiState = TabUiState(
                tabs = listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST),
                selectedIndex = 1,
                hasFilterSelected = true

            ),
            listUiState = ListUiState(
                userSearchValue = "Madrid",
                listUiState = LocationFilterSearchListResultsUiState.Success(
                    previewListLocations.map(::SearchLocationResult)
                )
            ),
            mapUiState = MapUiState(
                userSearchValue = "Ceuta",
                uiState = LocationFilterSearchMapUiState.ShowContent(
                    previewMapLocations,
                    previewMapLocationPoi,
                    previewMapLocationButtonState,
                    isRequestingLocation = false,
                    applyFilterButtonState = previewApplyFilterButtonState
                )
            )
        ),
        onInteraction = object : LocationFilterSearchInteractions {
            // Every member is overridden to return Unit. If LocationFilterSearchInteractions gains
            // a member with no default body, this object and the two below must each implement it
            // or the file stops compiling.
            override fun onTabClick(index: Int) = Unit
            override fun onSearchMapValueFocused() = Unit
            override fun onSearchListClick() = Unit
            override fun onSearchListValueChanged(newValue: String) = Unit
            override fun onSearchMapValueChanged(newValue: String) = Unit
            override fun onSearchListReset() = Unit
            override fun onSearchMapValueCleared() = Unit
            // The chosen ZoomOption is ignored, so picking a zoom level changes nothing on screen.
            override fun onZoomLevelSelected(zoomOption: ZoomOption) = Unit
            override fun onApplyFilters() = Unit
            override fun clearFilters() = Unit
            override fun onCalculateSearchResultCount() = Unit
            override fun onUserLocationDismissed() = Unit
            override fun onUserLocationRequested() = Unit
            override fun onUserLocationFailed() = Unit
            // The detected Coordinates are discarded, and so are the dismissed and failed location
            // callbacks just above.
            override fun onUserLocationDetected(coordinates: Coordinates) = Unit
            override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) = Unit
            override fun onChosenSearchMapLocation(suggestion: Suggestion) = Unit
            override fun onDeleteRecentListLocation(searchLocation: SearchLocation) = Unit
            override fun onChosenSearchListLocation(searchLocation: SearchLocation) = Unit
            // This member takes a SpotlightTarget and a tab index and is separate from the
            // screen's onTargetCoordinates parameter, which receives a SearchLocation.
            override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) = Unit
        },
        onTargetCoordinates = ::ignoreRecentSearchLocation,
        onReset = ::noOpReset,
    )
}

/**
 * Matches the (SearchLocation) -> Unit parameter and drops the location.
 */
private fun ignoreRecentSearchLocation(location: SearchLocation) = Unit
/**
 * Takes no arguments, matching the zero-argument onReset callback.
 */
private fun noOpReset() = Unit

/**
 * Differs from the A variant only in the function references passed for onTargetCoordinates and
 * onReset. The uiState and interactions are identical.
 */
@Composable
private fun mapTabWithFilterPreviewB() {
    // Builds the same tab, list and map state as the A variant: list search value "Madrid", map
    // search value "Ceuta", and the filter marked as selected.
    LocationFilterSearchScreen(
        uiState = LocationFilterSearchUiState(
            tabUiState = TabUiState(
                tabs = listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST),
                selectedIndex = 1,
                hasFilterSelected = true

            ),
            listUiState = ListUiState(
                userSearchValue = "Madrid",
                listUiState = LocationFilterSearchListResultsUiState.Success(
                    previewListLocations.map(::SearchLocationResult)
                )
            ),
            mapUiState = MapUiState(
                userSearchValue = "Ceuta",
                uiState = LocationFilterSearchMapUiState.ShowContent(
                    previewMapLocations,
                    previewMapLocationPoi,
                    previewMapLocationButtonState,
                    isRequestingLocation = false,
                    applyFilterButtonState = previewApplyFilterButtonState
                )
            )
        ),
        onInteraction = object : LocationFilterSearchInteractions {
            // This is a duplicate of the object in the A variant, so a change to the interface has
            // to be mirrored here.
            override fun onTabClick(index: Int) = Unit
            override fun onSearchMapValueFocused() = Unit
            override fun onSearchListClick() = Unit
            override fun onSearchListValueChanged(newValue: String) = Unit
            override fun onSearchMapValueChanged(newValue: String) = Unit
            override fun onSearchListReset() = Unit
            override fun onSearchMapValueCleared() = Unit
            override fun onZoomLevelSelected(zoomOption: ZoomOption) = Unit
            override fun onApplyFilters() = Unit
            override fun clearFilters() = Unit
            override fun onCalculateSearchResultCount() = Unit
            override fun onUserLocationDismissed() = Unit
            override fun onUserLocationRequested() = Unit
            override fun onUserLocationFailed() = Unit
            override fun onUserLocationDetected(coordinates: Coordinates) = Unit
            override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) = Unit
            override fun onChosenSearchMapLocation(suggestion: Suggestion) = Unit
            override fun onDeleteRecentListLocation(searchLocation: SearchLocation) = Unit
            override fun onChosenSearchListLocation(searchLocation: SearchLocation) = Unit
            override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) = Unit
        },
        onTargetCoordinates = ::ignoreMapSearchLocation,
        onReset = ::noOpClick,
    )
}

/**
 * Ignores the location passed by the screen's onTargetCoordinates callback.
 */
private fun ignoreMapSearchLocation(location: SearchLocation) = Unit
/**
 * A zero-argument reset handler that does nothing.
 */
private fun noOpClick() = Unit

/**
 * Selects tab index 0, the MAP entry, and sets hasFilterSelected to false. The map search value
 * here is the longer street-and-city text rather than a single city name.
 */
@Composable
private fun listTabPreview() {
    // The list state is the same Success result as in the two variants above. Only the tab
    // selection, the filter flag and the map text differ.
    LocationFilterSearchScreen(
        uiState = LocationFilterSearchUiState(
            tabUiState = TabUiState(
                tabs = listOf(LocationFilterSearchTab.MAP, LocationFilterSearchTab.LIST),
                selectedIndex = 0,
                hasFilterSelected = false
            ),
            listUiState = ListUiState(
                userSearchValue = "Madrid",
                listUiState = LocationFilterSearchListResultsUiState.Success(
                    previewListLocations.map(::SearchLocationResult)
                )
            ),
            mapUiState = MapUiState(
                userSearchValue = "Calle de Ceuta, Madrid",
                uiState = LocationFilterSearchMapUiState.ShowContent(
                    previewMapLocations,
                    previewMapLocationPoi,
                    previewMapLocationButtonState,
                    isRequestingLocation = false,
                    applyFilterButtonState = previewApplyFilterButtonState
                )
            )
        ),
        onInteraction = object : LocationFilterSearchInteractions {
            // Same Unit-returning object as the other two calls. Any real handling would need
            // state that these calls rebuild and never update.
            override fun onTabClick(index: Int) = Unit
            override fun onSearchMapValueFocused() = Unit
            override fun onSearchListClick() = Unit
            override fun onSearchListValueChanged(newValue: String) = Unit
            override fun onSearchMapValueChanged(newValue: String) = Unit
            override fun onSearchListReset() = Unit
            override fun onSearchMapValueCleared() = Unit
            override fun onZoomLevelSelected(zoomOption: ZoomOption) = Unit
            override fun onApplyFilters() = Unit
            override fun clearFilters() = Unit
            override fun onCalculateSearchResultCount() = Unit
            override fun onUserLocationDismissed() = Unit
            override fun onUserLocationRequested() = Unit
            override fun onUserLocationFailed() = Unit
            override fun onUserLocationDetected(coordinates: Coordinates) = Unit
            override fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion) = Unit
            override fun onChosenSearchMapLocation(suggestion: Suggestion) = Unit
            override fun onDeleteRecentListLocation(searchLocation: SearchLocation) = Unit
            override fun onChosenSearchListLocation(searchLocation: SearchLocation) = Unit
            // Ignores both the SpotlightTarget and the chosenTabIndex.
            override fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int) = Unit
        },
        onTargetCoordinates = ::ignoreListSearchLocation,
        onReset = ::noOpAction
    )
}

/**
 * Drops the location, the same as the other two ignore functions.
 */
private fun ignoreListSearchLocation(location: SearchLocation) = Unit
/**
 * Passed as onReset. Note that no trailing comma follows it, unlike the two calls above.
 */
private fun noOpAction() = Unit

// Trash icon of the clear-filters action
internal val clearFilterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_trash),
        contentDescription = string(R.string.clean_location_filter)
    )
}
