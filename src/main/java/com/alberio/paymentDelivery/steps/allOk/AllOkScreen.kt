/*
 * Shows a success landing screen for a payment delivery step and connects it to an AllOkViewModel
 * that Koin builds with the offer id. AllOkScreenSetup collects the view model's UI state and its
 * navigation flow, and passes each emitted route to the NavHostController. The private AllOkScreen
 * draws the landing with two buttons. A non-null error in state is handed to Error, which sends it
 * to the Koin-provided ErrorDispatcher.
 */
package com.alberio.paymentDelivery.steps.allOk

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

@Composable
private fun AllOkScreen(
    state: AllOkUiState,
    interactions: AllOkInteractions,
    onBackButtonClicked: () -> Unit,
) {
    MAScaffold(
        topBar = {
            MAAppBar(
                Modifier.fillMaxWidth(),
                null,
                onNavigationClick = onBackButtonClicked,
            ) { }
        },
        content = {
            MALanding(
                image = R.drawable.img_envio_gratis,
                title = string(R.string.all_ok_title),
                text = string(R.string.all_ok_subtitle),
                actions = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.all_ok_button),
                        loading = state.okLoading,
                        onClick = interactions::onAllOkClicked,
                    )

                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.all_ok_negative_button),
                        enabled = !state.okLoading,
                        style = MAButtonStyles.fullNeutral,
                        onClick = interactions::haveAProblem,
                    )
                },
            )
        },
    )

    // Error stays in composition only while state.error is non-null, so clearing the error cancels
    // its effect, and a later error dispatches again.
    state.error?.let {
        Error(error = it)
    }
}

@Composable
internal fun AllOkScreenSetup(
    navController: NavHostController,
    offerId: String,
    viewModel: AllOkViewModel = koinViewModel(parameters = { parametersOf(offerId) }),
    onBackButtonClicked: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()

    // Keyed on Unit, this collector starts once when the setup enters composition and is cancelled
    // when it leaves, so recompositions do not add more navigation collectors.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collectLatest {
            navController.navigate(it)
        }
    }

    // The view model is passed as the interactions, so AllOkViewModel must implement
    // AllOkInteractions for this call to compile.
    AllOkScreen(state, viewModel, onBackButtonClicked = onBackButtonClicked)
}

@Composable
fun Error(error: Throwable) {
    // The dispatcher is looked up in Koin on every recomposition of Error.
    val errorDispatcher: ErrorDispatcher = getKoin().get()
    // Casts the composition's context to Activity, so this composable must only be hosted where
    // LocalContext is an Activity; otherwise the cast throws. It dispatches once per distinct error
    // while the error stays in state.
    val activity = LocalContext.current as Activity
    LaunchedEffect(error) {
        errorDispatcher.dispatchError(throwable = error, activity = activity)
    }
}
