/*
 * Holds the tab, list and map states of the location filter search together in one immutable
 * value; spotlightTargets gets a new SpotLightTargets() when the caller passes none.
 */
package com.alberio.features.locationfilter.states

import com.alberio.components.ui.spotlight.model.SpotLightTargets

data class LocationFilterSearchUiState(
    val tabUiState: TabUiState,
    val listUiState: ListUiState,
    val mapUiState: MapUiState,
    val spotlightTargets: SpotLightTargets = SpotLightTargets()
)
