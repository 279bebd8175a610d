/*
 * Keeps two composable lambdas for the location filter map content as fields of one singleton
 * object, so each lambda is built once and every later read gets that same instance. The first
 * shows the localized request-location label with start padding, the theme's onSurface color and
 * medium(textStyle_M), inside an AnimatedVisibilityScope receiver. The second renders
 * LocationFilterSearchMapContent at full size from fixed sample state. Only the first has an
 * accessor, getLambda1. Because the fields are public mutable vars, assigning a new lambda changes
 * what every later reader receives.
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
import com.alberio.components.ui.composables.Suggestion
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.LocationFilterSearchMapUiState
import com.alberio.features.locationfilter.states.MapUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.features.locationfilter.viewmodels.ZoomOption
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocation

object ComposableSingletonsLocationFilterSearchMapContentKt {

    // Label of the "request location" button, shown while it is visible.
    @JvmField
    var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            string(R.string.location_filter_request_location_button),
            Modifier.padding(start = 8.dp),
            MaterialTheme.getMAColors().onSurface,
            style = medium(textStyle_M),
        )
    }

    // Preview of the map content with sample data and no-op interactions.
    @JvmField
    var lambda2: @Composable () -> Unit = {
        LocationFilterSearchMapContent(
            modifier = Modifier.fillMaxSize(),
            mapUiState = MapUiState(
                "Ceuta",
                LocationFilterSearchMapUiState.ShowContent(
                    previewMapLocations,
                    previewMapLocationPoi,
                    previewMapLocationButtonState,
                    isLoading = false,
                    applyFilterButtonState = previewApplyFilterButtonState,
                ),
            ),
            scaffoldState = rememberScaffoldState(),
            onLocationChosen = {},
            interactions = object : LocationFilterSearchInteractions {
                // Every override in this anonymous object has an empty body, and onLocationChosen
                // is also an empty lambda. Taps, text input, location callbacks and zoom choices
                // in the preview therefore feed nothing back, and the MapUiState stays as built
                // here.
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

                // If LocationFilterSearchInteractions gains another abstract member, this
                // anonymous object no longer compiles until a matching override is added.
                override fun onZoomLevelSelected(zoomOption: ZoomOption) {}
            },
        )
    }

    /**
     * Returns the field's current value rather than a new lambda, so a reassignment of lambda1 is
     * visible to callers; being internal, only this module can call it.
     */
    internal fun getLambda1(): @Composable AnimatedVisibilityScope.() -> Unit {
        return lambda1
    }
}
