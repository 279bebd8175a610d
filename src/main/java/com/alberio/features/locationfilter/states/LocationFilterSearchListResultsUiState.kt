/*
 * The outcomes the list tab's results can take: an error, search matches, recent locations, or
 * one-off signals to close, choose or reset a location.
 */
package com.alberio.features.locationfilter.states

import com.alberio.features.locationfilter.viewmodels.LocationFilterResult
import com.alberio.searchFilters.handler.SearchLocation

sealed class LocationFilterSearchListResultsUiState {
    object Error : LocationFilterSearchListResultsUiState()
    data class Success(val locations: List<LocationFilterResult>) : LocationFilterSearchListResultsUiState()

    data class RecentLocationsLoaded(
        val locations: List<LocationFilterResult>,
    ) : LocationFilterSearchListResultsUiState()

    object Close : LocationFilterSearchListResultsUiState()
    /**
     * Unlike its siblings it is not a data class, so two instances are equal only when identical.
     */
    class LocationChosen(val location: SearchLocation) : LocationFilterSearchListResultsUiState()
    data class Reset(val location: SearchLocation) : LocationFilterSearchListResultsUiState()
}
