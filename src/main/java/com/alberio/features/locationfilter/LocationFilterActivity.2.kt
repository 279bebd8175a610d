package com.alberio.features.locationfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.components.ui.spotlight.SpotlightScreen
import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.spotlight.model.mapToSteps
import com.alberio.features.locationfilter.composables.LocationFilterSearchSetup
import com.alberio.features.locationfilter.states.LocationFilterSearchUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel
import com.alberio.searchFilters.handler.SearchLocation
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun LocationFilterScreen(
    location: SearchLocation,
    onChosenLocation: (SearchLocation) -> Unit,
    onClose: () -> Unit,
) {
    val navController = rememberNavController()
    val initialRoute = LocationFilterRoute.LocationFilterSearch.descriptionRoute()
    // The view model is built with the incoming location as its Koin parameter; it lives as long
    // as the caller's owner, not the single NavHost route.
    val viewModel: LocationFilterSearchViewModel = koinViewModel {
        locationParameters(location)
    }
    val state by viewModel.state.collectAsState()

    NavHost(navController, initialRoute) {
        LocationFilterRoute.LocationFilterSearch.asNavHostRoute(this) {
            LocationFilterSearchSetup(viewModel, state, onChosenLocation, onClose)
        }
    }

    val entries by navController.visibleEntries.collectAsState()

    // Runs again whenever the visible entries change; once the graph shows no destination, the
    // screen closes itself.
    LaunchedEffect(entries) {
        if (entries.isEmpty()) onClose()
    }

    // Steps are rebuilt on every recomposition from the current state; a key other than "0" or "1"
    // yields none, so no spotlight is shown.
    val steps = state.buildSteps()

    // SpotlightScreen is drawn after the NavHost so it sits on top; dismissing it goes through the
    // view model.
    if (steps.isNotEmpty()) {
        SpotlightScreen(
            steps,
            viewModel::onCloseSpotlight,
        )
    }
}

private fun locationParameters(location: SearchLocation) = parametersOf(location)

@Composable
private fun LocationFilterSearchUiState.buildSteps(): List<SpotlightStep> =
    when (spotlightTargets.key) {
        "0" -> buildGeoSteps(spotlightTargets.targetList)
        "1" -> buildLocationStep(spotlightTargets.targetList)
        else -> emptyList()
    }

@Composable
private fun buildGeoSteps(targets: List<SpotlightTarget>): List<SpotlightStep> =
    targets.mapToSteps { index, indexedTargets ->
        if (index == 0) {
            SpotlightStep(
                indexedTargets,
                R.string.location_filter_map_state_spotlight_step_one_title,
                R.string.location_filter_map_state_spotlight_step_one_description,
            )
        } else {
            SpotlightStep(
                indexedTargets,
                R.string.location_filter_map_state_spotlight_step_two_title,
                R.string.location_filter_map_state_spotlight_step_two_description,
            )
        }
    }

@Composable
private fun buildLocationStep(targets: List<SpotlightTarget>) =
    listOf(
        SpotlightStep(
            targets,
            R.string.location_filter_location_state_spotlight_title,
            R.string.location_filter_location_state_spotlight_description,
        ),
    )
