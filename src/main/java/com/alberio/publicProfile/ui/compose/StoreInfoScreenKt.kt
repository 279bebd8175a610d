/*
 * Renders a store's information screen from a view model's state. The setup composable obtains the
 * view model with the description and store URL as parameters, collects its state starting from
 * Loading, and forwards user actions back to it. It also collects one-shot navigation events and
 * runs each against the current context. The state-driven composable shows a full-size spinner
 * while loading, and on success a scrollable column with the description and an optional button
 * that emits the navigate-to-store action.
 */
package com.alberio.publicProfile.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.publicProfile.R
import com.alberio.publicProfile.storeInfo.StoreInfoAction
import com.alberio.publicProfile.storeInfo.StoreInfoData
import com.alberio.publicProfile.storeInfo.StoreInfoState
import com.alberio.publicProfile.storeInfo.StoreInfoViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun StoreInfoScreen(
    state: () -> StoreInfoState,
    onAction: (StoreInfoAction) -> Unit,
) {
    // Reading state through a lambda defers the read to this composable, so a state change
    // recomposes this scope rather than the caller.
    when (val storeInfoState = state()) {
        StoreInfoState.Loading -> MACircularProgressIndicator(
            modifier = Modifier.fillMaxSize(),
        )
        is StoreInfoState.Success -> StoreInfoSuccessScreen(storeInfoState.data, onAction)
    }
}

@Composable
internal fun StoreInfoScreenSetup(
    description: String,
    storeUrl: String?,
) {
    // The description and storeUrl parameters are passed to Koin as construction parameters, so
    // they take effect when the view model instance is created.
    val viewModel = koinViewModel<StoreInfoViewModel>(
        parameters = { parametersOf(description, storeUrl) },
    )
    // Loading is used until the flow first emits, so the spinner always shows first.
    val state by viewModel.state.collectAsState(StoreInfoState.Loading)
    val context = LocalContext.current

    // Keying on Unit starts collection once, and the collection is cancelled only when this setup
    // leaves composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is StoreInfoViewModel.UiEvent.NavigateTo -> event.navigateTo.invoke(
                    context.asNavigationAwareComponent()
                )
            }
        }
    }

    StoreInfoScreen(
        state = { state },
        onAction = viewModel::onAction,
    )
}

@Composable
internal fun StoreInfoSuccessScreen(
    data: StoreInfoData,
    onAction: (StoreInfoAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank description, for example only spaces, renders no text.
        if (data.description.isNotBlank()) {
            Text(
                text = data.description,
                style = TextStyle_S.regular(),
            )
        }
        if (data.isUrlButtonVisible) {
            // Column spacing also applies around this spacer, so the button sits 8 + 8 + 8 = 24dp
            // below the description, or 16dp below the top padding when the description is hidden.
            Spacer(modifier = Modifier.height(8.dp))
            // The click only emits an action, and its handling is left to onAction.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.public_profile_url_button.string(),
                style = MAButtonStyles.solidNeutral,
                drawableResId = R.drawable.ic_globe,
                onClick = { onAction(StoreInfoAction.OnNavigateToStoreClicked) }
            )
        }
    }
}
