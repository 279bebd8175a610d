/*
 * Draws the map tab of the location filter from one fixed state, with nothing wired to react to
 * it. The state is a MapUiState that holds a map search value and a ShowContent state built from
 * the shared previewMapLocations, previewMapLocationPoi and button-state values. Interactions go
 * to LocationFilterSearchInteractions.NoOp. Reported coordinates are dropped by
 * ignoreMapContentLocation. requestLocationButtonLabel is an AnimatedVisibilityScope extension
 * lambda, so it can only be invoked inside an AnimatedVisibility content block.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.states.MapUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.searchFilters.handler.SearchLocation

// Label of the request-location button, shown while the button is visible
internal val requestLocationButtonLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = string(R.string.location_filter_request_location_button),
        modifier = Modifier.padding(start = 8.dp),
        color = MaterialTheme.getMAColors().onSurface,
        style = TextStyle_M.medium()
    )
}

/**
 * The state is rebuilt inline on every recomposition and isRequestingLocation is fixed to false,
 * so this always draws the same not-requesting content.
 */
@Composable
private fun mapContentPreview() {
    // rememberScaffoldState is the only remembered value here and has to be called from inside a
    // composable, which this function is.
    LocationFilterSearchMapContent(
        modifier = Modifier.fillMaxSize(),
        mapUiState = MapUiState(
            userSearchValue = "Ceuta",
            uiState = LocationFilterSearchMapUiState.ShowContent(
                previewMapLocations,
                previewMapLocationPoi,
                previewMapLocationButtonState,
                isRequestingLocation = false,
                applyFilterButtonState = previewApplyFilterButtonState
            )
        ),
        scaffoldState = rememberScaffoldState(),
        onTargetCoordinates = ::ignoreMapContentLocation,
        interactions = LocationFilterSearchInteractions.NoOp
    )
}

/**
 * The signature matches the (SearchLocation) -> Unit shape that onTargetCoordinates expects, and
 * the body discards the location it receives.
 */
private fun ignoreMapContentLocation(location: SearchLocation) = Unit
