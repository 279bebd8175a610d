/*
 * Loads one ad's detail when the view model is created, publishes a Loading-then-Success screen
 * state, and turns buy actions into one-shot navigation events. The fetched ad is kept in a
 * nullable field that the buy path reads for tracking. A click that arrives before the load
 * finishes still navigates, but sends no tracking event. Both actions end in
 * navigateToPaymentAndDelivery, which sends a callback the screen must run with its navigation
 * component.
 */
package com.alberio.features.addetail.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ad.dto.AdDetail
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class PaymentAndDeliveryInfoViewModel(
    private val adId: String,
    private val getAdDetailUseCase: GetAdDetailUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val navigateToPaymentAndDeliveryUseCase: NavigateToPaymentAndDeliveryUseCase,
    private val sessionRepository: SessionRepository,
    private val offerTrackingIdGenerator: OfferTrackingIdGenerator,
) : ViewModel() {

    /**
     * Null until getAdDetailAndBuildUiState succeeds, and stays null if the load fails.
     */
    private var adDetail: AdDetail? = null

    /**
     * If the load throws, nothing else is emitted, so the state stays Loading.
     */
    private val _state = MutableStateFlow<PaymentAndDeliveryInfoState>(PaymentAndDeliveryInfoState.Loading)
    private val state: StateFlow<PaymentAndDeliveryInfoState> = _state.asStateFlow()

    /**
     * A buffered channel keeps events sent while no one is collecting, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    private val events: Flow<UiEvent> = _events.receiveAsFlow()

    init {
        buildUiState()
    }

    fun getEvents() = events

    fun getState() = state

    /**
     * Each action runs in its own coroutine, so two quick clicks send two navigation events with
     * different tracking ids.
     */
    fun onAction(action: PaymentAndDeliveryInfoAction) {
        viewModelScope.launch {
            when (action) {
                is PaymentAndDeliveryInfoAction.OnLoggedInToBuy -> onLoggedInToBuy(action.offerTrackingId)
                PaymentAndDeliveryInfoAction.OnBuyClicked -> onBuyClicked()
            }
        }
    }

    private suspend fun onBuyClicked() {
        // A new id is made on every click and shared by the tracking event and the navigation.
        val offerTrackingId = offerTrackingIdGenerator.generateID()

        adDetail?.let { adDetail ->
            trackInfoButtonClicked(offerTrackingId, adDetail.toAdTrackingData())
        }

        navigateToPaymentAndDelivery(offerTrackingId)
    }

    private suspend fun onLoggedInToBuy(offerTrackingId: String) {
        // Uses the id carried by the action and sends no tracking event.
        navigateToPaymentAndDelivery(offerTrackingId)
    }

    private fun buildUiState() {
        viewModelScope.launch {
            try {
                getAdDetailAndBuildUiState(adId)
            } catch (e: Throwable) {
                // The caught exception is logged together with the ad id.
                Timber.e(e, "Error retrieving ad-detail with adId: $adId")
            }
        }
    }

    private suspend fun getAdDetailAndBuildUiState(adId: String) {
        // await suspends until the Rx source emits; an error is thrown here and caught in
        // buildUiState.
        val adDetail = getAdDetailUseCase.execute(adId).applySchedulers().await()
        this.adDetail = adDetail
        // image is null when the ad has no photos, and isPrivateUserInfoVisible is the inverse of
        // isProfessionalSeller.
        _state.emit(
            PaymentAndDeliveryInfoState.Success(
                PaymentAndDeliveryInfoData(
                    title = adDetail.title,
                    price = adDetail.price,
                    image = adDetail.photos.firstOrNull(),
                    isPrivateUserInfoVisible = adDetail.isProfessionalSeller.not(),
                ),
            ),
        )
    }

    private fun trackInfoButtonClicked(offerTrackingId: String, adTrackingData: AdTrackingData) {
        val event = PaymentAndDeliveryTrackingEvent.InfoButtonClicked(adTrackingData, offerTrackingId)
        trackingDispatcher.trackEvent(event)
    }

    private suspend fun navigateToPaymentAndDelivery(offerTrackingId: String) {
        _events.send(
            UiEvent.NavigateTo { component ->
                viewModelScope.launchLoggingErrors {
                    // Runs only when the screen calls the callback, so getUserId is read at that
                    // moment rather than when the event was sent.
                    navigateToPaymentAndDeliveryUseCase(
                        component = component,
                        adId = adId,
                        userId = sessionRepository.getUserId(),
                        offerTrackingId = offerTrackingId,
                    )
                }
            },
        )
    }

    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
    }
}
