/*
 * Tab bar state: the chosen tab index, the available tab buttons, and whether the delete icon is
 * hidden.
 */
package com.alberio.features.locationfilter.states

data class TabUiState(
    val chosenTabIndex: Int,
    val availableTabButtons: List<LocationFilterSearchTab>,
    val isDeleteIconHidden: Boolean,
)
