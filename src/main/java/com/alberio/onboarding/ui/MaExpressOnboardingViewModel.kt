/*
 * Drives a three-page onboarding flow. On creation it publishes the fixed screen list as state. It
 * reports page views and button taps to tracking and sends one-shot UI events through a buffered
 * channel. The main action tracks an ad-insertion click, then queues navigation to ad publishing
 * followed by closing the activity; the optional action only queues closing. Navigation is handed
 * out as a lambda so that the collector supplies the NavigationAwareComponent.
 */
package com.alberio.onboarding.ui

import androidx.lifecycle.viewModelScope
import com.alberio.components.ui.composables.onboarding.OnboardingScreen
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.onboarding.R
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.onboarding.MAExpressBuyerOnboardingSecondPageViewed
import com.alberio.tracking.events.onboarding.MAExpressSellerOnboardingFirstPageViewed
import com.alberio.tracking.events.onboarding.OnboardingTrackingEvents
import com.alberio.tracking.events.publish.AdInsertionButtonClickedEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MaExpressOnboardingViewModel(
    private val trackingDispatcher: TrackingDispatcher,
    private val navigateToAdPublishUseCase: NavigateToAdPublishUseCase
) : OnboardingViewModel() {

    /**
     * Starts as Loading so collectors see a value before the init coroutine replaces it with
     * Success.
     */
    private val _state = MutableStateFlow<OnboardingState>(OnboardingState.Loading)
    override val state: StateFlow<OnboardingState> = _state.asStateFlow()

    /**
     * Buffered so that sends from the action handlers don't suspend while no collector is active;
     * receiveAsFlow hands each event to a single collector, once.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            emitOnboardingScreens()
        }
    }

    private suspend fun emitOnboardingScreens() {
        _state.emit(OnboardingState.Success(screens = provideOnboardingScreens()))
    }

    override fun onMainAction() {
        trackingDispatcher.trackEvent(
            AdInsertionButtonClickedEvent(origin = AdInsertionButtonClickedEvent.Origin.Onboarding)
        )
        viewModelScope.launch {
            // The lambda runs only when the collector invokes it, and then launches the publish
            // use case in viewModelScope with the LIST screen context.
            _events.send(
                UiEvent.NavigateTo(
                    navigateTo = { component ->
                        viewModelScope.launch { navigateToAdPublishUseCase(component, PublishAdScreenContext.LIST) }
                    }
                )
            )
            // Sent after NavigateTo from the same coroutine, so a collector always receives the
            // navigation request before the finish request.
            _events.send(UiEvent.FinishActivity)
        }
    }

    override fun onOptionalAction() {
        viewModelScope.launch { _events.send(UiEvent.FinishActivity) }
    }

    /**
     * Only the first two pages are tracked; index 2 (the last screen) and any out-of-range index
     * map to null and send nothing.
     */
    override fun onPageViewed(index: Int) {
        val trackingEvent: OnboardingTrackingEvents? = when (index) {
            0 -> MAExpressSellerOnboardingFirstPageViewed
            1 -> MAExpressBuyerOnboardingSecondPageViewed
            else -> null
        }

        trackingEvent?.let { trackingDispatcher.trackEvent(it) }
    }

    /**
     * Order matters because onPageViewed maps indices onto this list, and only the last screen
     * carries the finish text and an optional CTA.
     */
    override fun provideOnboardingScreens(): List<OnboardingScreen> = listOf(
        OnboardingScreen(
            topImage = R.drawable.onboarding_maexpress_seller,
            title = R.string.onboarding_maexpress_seller_title,
            description = R.string.onboarding_maexpress_seller_description,
            mainCtaText = R.string.onboarding_button_next
        ),
        OnboardingScreen(
            topImage = R.drawable.onboarding_maexpress_buyer,
            title = R.string.onboarding_maexpress_buyer_title,
            description = R.string.onboarding_maexpress_buyer_description,
            mainCtaText = R.string.onboarding_button_next
        ),
        OnboardingScreen(
            topImage = R.drawable.onboarding_maexpress_seller_stock,
            title = R.string.onboarding_maexpress_seller_stock_title,
            description = R.string.onboarding_maexpress_seller_stock_description,
            mainCtaText = R.string.onboarding_button_finish,
            optionalCtaText = R.string.onboarding_button_stock_optional
        )
    )

    sealed class UiEvent {
        data object FinishActivity : UiEvent()
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    }
}
