package com.alberio.features.itemconditionfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterSetup
import com.alberio.features.itemconditionfilter.viewmodels.ItemConditionFilterSearchViewModel
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ItemConditionFilterScreen(
    data: ItemConditionPickerNavigationData,
    onClose: () -> Unit,
    sendResult: (ItemConditionPickerNavigationData) -> Unit
) {
    // Remembered so the back stack survives recomposition; the visible-entries check depends on
    // this same controller.
    val navController = rememberNavController()

    val startRoute = ItemConditionFilterRoute.ItemConditionFilterSearch.descriptionRoute()

    // ViewModel Setup for Compose
    // the navigation data is handed to the view model as its Koin parameter
    val itemConditionFilterViewModel: ItemConditionFilterSearchViewModel = koinViewModel(parameters = { parametersOf(data) })

    val viewState = itemConditionFilterViewModel.state.collectAsState()

    // Runs on every recomposition while submit is non-null, so sendResult may be called more than
    // once for the same entity.
    viewState.value.buttonState.submit?.let { entity ->
        sendResult(entity)
    }

    NavHost(
        navController = navController,
        startDestination = startRoute,
        builder = {
            ItemConditionFilterRoute.ItemConditionFilterSearch.asNavHostRoute(this) {
                // Reads viewState.value inside the destination so it recomposes with each new
                // state.
                ItemConditionSearchFilterSetup(viewState.value, itemConditionFilterViewModel::onAction, onClose)
            }
        },
    )

    val visibleEntries = navController.visibleEntries.collectAsState()

    // Keyed on the visible entries so the check reruns after each back-stack change; an empty list
    // means the only destination was popped, and the screen closes.
    LaunchedEffect(visibleEntries.value) {
        if (visibleEntries.value.isEmpty()) {
            onClose()
        }
    }
}
