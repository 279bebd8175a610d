/*
 * Drives the home screen header by choosing between an image banner from a feature flag, a PTA
 * draft banner, or nothing, and exposes that choice as a StateFlow. When the view model is created
 * it builds the state once and also rebuilds it on every emission of the draft-updates flow. Both
 * coroutines write the same _state, so whichever build finishes last wins. Clicks arrive through
 * onAction and leave as one-shot NavigateTo events. The screen runs each event's lambda with its
 * navigation component, which starts navigation in this view model's scope.
 */
package com.alberio.home.v2.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.experiments.featureFlags.HomeBannerFeatureFlag
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.navigation.PTANavigator
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeHeaderViewModel(
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase,
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase,
    private val ptaNavigator: PTANavigator,
    private val homeBannerFeatureFlag: HomeBannerFeatureFlag
) : ViewModel() {

    /**
     * Starts as None, so the header is empty until the first build completes.
     */
    private val _state = MutableStateFlow<HomeHeaderUiState>(HomeHeaderUiState.None)
    val state: StateFlow<HomeHeaderUiState> = _state.asStateFlow()

    /**
     * The buffered channel keeps events sent while nothing collects, and receiveAsFlow delivers
     * each event once rather than replaying it to later collectors.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    init {
        // Runs separately from the updates listener, so an initial state is built even if the
        // updates flow never emits.
        viewModelScope.launch { buildUiState() }
        listenForPTADraftUpdates()
    }

    internal suspend fun buildUiState() {
        val portraitBannerUrl = homeBannerFeatureFlag.portraitBannerUrl
        val landscapeBannerUrl = homeBannerFeatureFlag.landscapeBannerUrl
        val contentDescription = homeBannerFeatureFlag.contentDescription
        // A configured feature-flag banner takes precedence over the PTA draft banner
        if (portraitBannerUrl != null && landscapeBannerUrl != null) {
            _state.value = HomeHeaderUiState.Banner(
                portraitBannerUrl = portraitBannerUrl,
                landscapeBannerUrl = landscapeBannerUrl,
                link = homeBannerFeatureFlag.link,
                contentDescription = contentDescription
            )
        } else {
            when (val state = buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.HOME)) {
                is PTADraftBannerUiState.Available -> _state.value = HomeHeaderUiState.PTADraft(state)
                // Resetting to None here clears a previously shown draft banner once the draft is
                // no longer available.
                PTADraftBannerUiState.NotAvailable -> _state.value = HomeHeaderUiState.None
            }
        }
    }

    private fun listenForPTADraftUpdates() {
        viewModelScope.launchLoggingErrors {
            // Each emission reruns the whole build, including the flag check, so a configured flag
            // banner keeps priority over draft updates.
            observePTADraftUpdatesUseCase().collect { buildUiState() }
        }
    }

    internal suspend fun navigateToPublishAd(categoryId: String, draftProgress: Int) {
        // Nothing navigates here. The lambda captures this view model and runs only when the
        // screen collects the event and passes its component.
        _events.send(UiEvent.NavigateTo { activity ->
            launchPublishAdNavigation(this, categoryId, draftProgress, activity)
        })
    }

    fun onAction(action: HomeHeaderAction) {
        viewModelScope.launch {
            when (action) {
                is HomeHeaderAction.OnPTADraftButtonClicked -> navigateToPublishAd(
                    action.categoryId,
                    action.draftProgress
                )
            }
        }
    }

    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (component: NavigationAwareComponent) -> Unit) : UiEvent()
    }

    companion object {
        private fun launchPublishAdNavigation(
            viewModel: HomeHeaderViewModel,
            categoryId: String,
            draftProgress: Int,
            navigationAwareComponent: NavigationAwareComponent
        ) {
            // The launch is tied to viewModelScope, so pending navigation is cancelled once the
            // view model is cleared.
            viewModel.viewModelScope.launchLoggingErrors {
                viewModel.ptaNavigator.navigateToPublishAd(
                    navigationAwareComponent,
                    PublishAdNavigationParams(
                        categoryId = categoryId,
                        draftProgress = draftProgress,
                        draftHitOrigin = PTADraftUsedEventOrigin.HOME
                    ),
                    PublishAdScreenContext.PTA_DRAFT
                )
            }
        }
    }
}
