/*
 * Declares the callbacks that location filter UI events are routed to: map and list search text,
 * chosen or deleted locations, user-location outcomes, zoom and tab choices, and applying,
 * clearing or counting filters. onTargetCoordinates lets callers omit chosenTabIndex, which then
 * defaults to 0.
 */
package com.alberio.features.locationfilter.viewmodels

import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocation

interface LocationFilterSearchInteractions {
    fun onCalculateSearchResultCount()
    fun clearFilters()
    fun onTargetCoordinates(target: SpotlightTarget, chosenTabIndex: Int = 0)
    fun onUserLocationRequested()
    fun onUserLocationFailed()
    fun onUserLocationDismissed()
    fun onUserLocationDetected(coordinates: Coordinates)
    fun onSearchListReset()
    fun onChosenSearchListLocation(searchLocation: SearchLocation)
    fun onSearchMapValueChanged(newValue: String)
    fun onSearchMapValueFocused()
    fun onSearchMapValueCleared()
    fun onZoomLevelSelected(zoomOption: ZoomOption)
    fun onChosenSearchMapLocation(suggestion: Suggestion)
    fun onSearchListValueChanged(newValue: String)
    fun onSearchListClick()
    fun onApplyFilters()
    fun onDeleteRecentListLocation(searchLocation: SearchLocation)
    fun onDeleteSearchMapSuggestedLocation(suggestion: Suggestion)
    fun onTabClick(index: Int)
}
