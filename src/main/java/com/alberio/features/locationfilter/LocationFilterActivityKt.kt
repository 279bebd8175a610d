/*
 * Builds the Compose location filter screen. One view model is created with the starting location,
 * and its collected state feeds a navigation host that has a single destination. Picks and closes
 * are reported through the callbacks passed in, and a side effect watches the visible back stack
 * entries.
 */
@file:JvmName("LocationFilterScreenKt")

package com.alberio.features.locationfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.alberio.features.locationfilter.composables.LocationFilterSearchSetup
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel
import com.alberio.searchFilters.handler.SearchLocation

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun LocationFilterScreen(
    location: SearchLocation,
    onChosenLocation: (SearchLocation) -> Unit,
    onClose: () -> Unit,
) {
    val navController = rememberNavController()

    // The starting location is passed as a parameter so the view model begins from the value the
    // caller supplied.
    val unavailableViewModel = koinViewModel<LocationFilterSearchViewModel> {
        parametersOf(location)
    }

    val state by unavailableViewModel.state.collectAsState()

    NavHost(
        navController = navController,
        startDestination = LocationFilterRoute.LocationFilterSearch.descriptionRoute(),
    ) {
        LocationFilterRoute.LocationFilterSearch.asNavHostRoute(this) {
            LocationFilterSearchSetup(
                unavailableViewModel,
                state,
                onChosenLocation,
                onClose,
            )
        }
    }

    val visibleEntries by navController.visibleEntries.collectAsState()

    // Close the screen once the navigation back stack has been emptied
    LaunchedEffect(visibleEntries) {
        // The effect runs again whenever the visible entries change, so popping the only
        // destination calls onClose.
        if (visibleEntries.isEmpty()) {
            onClose()
        }
    }
}
