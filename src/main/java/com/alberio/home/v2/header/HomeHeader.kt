/*
 * Shows the home screen header by collecting a view model's state and one-shot events. The public
 * composable gets the view model from Koin and shows nothing until the state flow emits. It passes
 * navigation events to the current context, used as a navigation-aware component. A private
 * composable picks an image banner, a draft banner or nothing, and sends draft-banner clicks back
 * to the view model as actions.
 */
package com.alberio.home.v2.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.features.ptadraft.builder.PTADraftBanner
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun HomeHeader(isNavigationVisible: Boolean) {
    // In inspection mode it returns before Koin is touched, so a preview renders an empty header.
    if (LocalInspectionMode.current) return

    val viewModel = koinViewModel<HomeHeaderViewModel>()

    // None is the starting value, so nothing is drawn until the view model's state emits.
    val homeHeaderState by viewModel.state.collectAsState(HomeHeaderUiState.None)

    val context = LocalContext.current
    // The Unit key starts collecting once, when the composable enters composition, and the
    // collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            when (it) {
                is HomeHeaderViewModel.UiEvent.NavigateTo -> {
                    it.navigateTo(context.asNavigationAwareComponent())
                }
            }
        }
    }
    // State is passed as a lambda, so the state value is read inside the child composable.
    HomeHeaderContent(
        isNavigationComponentVisible = isNavigationVisible,
        homeHeaderState = { homeHeaderState },
        onAction = viewModel::onAction,
    )
}

@Composable
private fun HomeHeaderContent(
    isNavigationComponentVisible: Boolean,
    homeHeaderState: () -> HomeHeaderUiState,
    onAction: (HomeHeaderAction) -> Unit
) {
    when (val currentState = homeHeaderState()) {
        is HomeHeaderUiState.Banner ->
            HomeBanner(
                portraitBannerUrl = currentState.portraitBannerUrl,
                landscapeBannerUrl = currentState.landscapeBannerUrl,
                portraitBannerDescription = currentState.contentDescription,
                landscapeBannerDescription = currentState.contentDescription,
                compact = isNavigationComponentVisible,
            )
        is HomeHeaderUiState.PTADraft -> {
            // A click sends the draft's category id and progress, both read from the state current
            // when this branch was composed.
            PTADraftBanner(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                state = currentState.state,
                onClick = { onAction(HomeHeaderAction.OnPTADraftButtonClicked(currentState.state.categoryId, currentState.state.progress)) },
            )
        }

        HomeHeaderUiState.None -> {
            // Nothing to show
        }
    }
}
