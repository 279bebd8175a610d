/*
 * Builds the picker UI from a Koin view model seeded with the incoming navigation data, and
 * renders it through a NavHost that has a single search route. The view model's state is collected
 * once here and shared with the route. Whenever that state carries a submit value, the value goes
 * to sendResult. When the navigation back stack empties, onClose runs.
 */
@file:JvmName("MultiOptionFilterActivityKt")

package com.alberio.ui.multioptionfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.ui.multioptionfilter.composables.MultiOptionSearchFilterSetup
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchUiState
import com.alberio.ui.multioptionfilter.viewmodels.MultiOptionFilterSearchViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MultiOptionFilterScreen(
        data: MultiOptionPickerNavigationData,
        onClose: () -> Unit,
        sendResult: (MultiOptionPickerNavigationData) -> Unit
) {
    val navController = rememberNavController()
    val startDestination = MultiOptionFilterRoute.MultiOptionFilterSearch.descriptionRoute()
    // parametersOf passes the incoming data into the view model when Koin creates it.
    val model: MultiOptionFilterSearchViewModel = koinViewModel { parametersOf(data) }
    val state = model.state.collectAsState()
    // This runs on every recomposition, so any non-null submit value in the current state is
    // forwarded to the caller.
    state.value.buttonState.submit?.let(sendResult)

    NavHost(navController = navController, startDestination = startDestination) {
        addFilterRoute(model, onClose, state)
    }
    val currentRout = navController.visibleEntries.collectAsState()

    // The effect is keyed on the visible entries, so it reruns whenever they change; an empty list
    // means the user went back past the start route, and the screen then closes.
    LaunchedEffect(currentRout.value) {
        // We listen for observable currentRout
        // that changes when the route changes or when come back to previous route
        if (currentRout.value.isEmpty()) {
            onClose()
        }
    }
}

/**
 * The route reads state.value inside its content, so the setup recomposes on each state change,
 * while user actions flow back through model::onAction.
 */
private fun NavGraphBuilder.addFilterRoute(
    model: MultiOptionFilterSearchViewModel,
    onClose: () -> Unit,
    state: State<MultiOptionFilterSearchUiState>
) {
    MultiOptionFilterRoute.MultiOptionFilterSearch.asNavHostRoute(this) {
        MultiOptionSearchFilterSetup(
            state.value,
            model::onAction,
            onClose
        )
    }
}
