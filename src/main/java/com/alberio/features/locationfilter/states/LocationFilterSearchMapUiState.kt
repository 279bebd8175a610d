/*
 * Map tab state is either a chosen location to submit or the full content to draw.
 */
package com.alberio.features.locationfilter.states

import com.alberio.components.ui.composables.Suggestion
import com.alberio.searchFilters.handler.SearchLocation

sealed class LocationFilterSearchMapUiState {

    data class Submit(val location: SearchLocation) : LocationFilterSearchMapUiState()

    /**
     * error defaults to MapLocationError.None, so only a caller with a problem must set it;
     * isLocationUpdated has no default.
     */
    data class ShowContent(
        val suggestions: List<Suggestion>,
        val mapLocationPoi: MapLocationPoi,
        val mapLocationButtonState: MapLocationButtonState,
        val error: MapLocationError = MapLocationError.None,
        val isLocationUpdated: Boolean,
        val applyFilterButtonState: ApplyFilterButtonState,
    ) : LocationFilterSearchMapUiState()
}
