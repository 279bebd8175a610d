/*
 * List tab state: search text, search box autofocus (on by default), and results.
 */
package com.alberio.features.locationfilter.states

data class ListUiState(
    val searchTerm: String = "",
    val isSearchBoxAutoFocused: Boolean = true,
    val state: LocationFilterSearchListResultsUiState,
)
