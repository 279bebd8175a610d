/*
 * Pairs the map's search term with a LocationFilterSearchMapUiState.
 */
package com.alberio.features.locationfilter.states

data class MapUiState(
    val searchTerm: String,
    val state: LocationFilterSearchMapUiState
)
