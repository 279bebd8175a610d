/*
 * Hosts a location picker: the launcher passes a field id and an encoded location value as extras,
 * and the activity decodes the value into a SearchLocation and shows a Compose screen.
 * LocationFilterScreen gets a view model from Koin seeded with that location, renders a
 * single-route NavHost and overlays spotlight steps chosen by the state's spotlight key. Picking a
 * location returns it with the echoed field id as the activity result and finishes. Closing, or
 * emptying the back stack, finishes without setting a result.
 */
package com.alberio.features.locationfilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.stringExtra
import com.alberio.features.locationfilter.navigation.LocationPickerNavigationParams
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class LocationFilterActivity : AppCompatActivity() {

    /**
     * Both extras are read with the same keys that newInstance writes, so launching through
     * newInstance supplies them.
     */
    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val fieldValue: String by stringExtra(FIELD_VALUE_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // Decoded inside the composed content, so it runs again whenever this content
                // recomposes.
                val location = SearchLocationBuilder.decode(fieldValue)
                LocationFilterScreen(
                    location = location,
                    onChosenLocation = ::setActivityResult,
                    onClose = { finish() }
                )
            }
        }
    }

    private fun setActivityResult(location: SearchLocation) {
        hideKeyboard()
        setResult(
            RESULT_OK,
            Intent().apply {
                // The field id is sent back so the caller can tell which field the chosen location
                // belongs to.
                putExtra("location-result", location)
                putExtra(FIELD_ID_KEY, fieldId)
            }
        )
        finish()
    }

    companion object {
        const val FIELD_ID_KEY = "ID"
        const val FIELD_VALUE_KEY = "VALUE"

        internal fun newInstance(context: Context, params: LocationPickerNavigationParams) =
            Intent(context, LocationFilterActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, params.id)
                putExtra(FIELD_VALUE_KEY, params.value)
            }
    }
}

@Composable
fun LocationFilterScreen(
    location: SearchLocation,
    onChosenLocation: (SearchLocation) -> Unit,
    onClose: () -> Unit,
) {
    val navController = rememberNavController()
    val initialRoute = LocationFilterRoute.LocationFilterSearch.descriptionRoute()
    // The location reaches the view model through Koin parameters, which are used when the view
    // model is first created.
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

    // If every route has been popped, the screen closes instead of leaving an empty host on
    // screen.
    LaunchedEffect(entries) {
        if (entries.isEmpty()) onClose()
    }

    // Rebuilt from state on each recomposition; an empty list means no spotlight overlay is drawn.
    val steps = state.buildSteps()

    if (steps.isNotEmpty()) {
        SpotlightScreen(
            steps,
            viewModel::onCloseSpotlight,
        )
    }
}

private fun locationParameters(location: SearchLocation) = parametersOf(location)

/**
 * Key "0" gives the per-target geo steps, key "1" a single step over all targets, and any other
 * key gives none.
 */
@Composable
private fun LocationFilterSearchUiState.buildSteps(): List<SpotlightStep> =
    when (spotlightTargets.key) {
        "0" -> buildGeoSteps(spotlightTargets.targetList)
        "1" -> buildLocationStep(spotlightTargets.targetList)
        else -> emptyList()
    }

/**
 * The first indexed target gets the step-one title and description; every later index gets the
 * step-two texts.
 */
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

/**
 * All targets share one step, so they are highlighted together.
 */
@Composable
private fun buildLocationStep(targets: List<SpotlightTarget>) =
    listOf(
        SpotlightStep(
            targets,
            R.string.location_filter_location_state_spotlight_title,
            R.string.location_filter_location_state_spotlight_description,
        ),
    )
