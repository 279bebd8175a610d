/*
 * Loads the offers once when the view model is created and exposes the outcome as UI state, while
 * turning clicks into one-shot navigation events. The init coroutine calls the use case, publishes
 * Error on any exception or Loaded with sells and buys, then sends a tracking event. Click
 * handlers emit navigation events on viewModelScope, so they are cancelled with the view model.
 */
package com.alberio.paymentDelivery.myoffers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.MyOffersEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MyOffersViewModel(
    private val getOffersUseCase: GetOffersUseCase,
    private val trackingDispatcher: TrackingDispatcher,
) : ViewModel(), MyOffersInteractions {
    /**
     * State stays Loading until the init coroutine publishes Error or Loaded.
     */
    private val _stateFlow: MutableStateFlow<MyOffersUiState> = MutableStateFlow(MyOffersUiState.Loading)
    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until every current collector takes the event.
     */
    private val _navigationFlow: MutableSharedFlow<MyOffersNavigation> = MutableSharedFlow()

    val stateFlow: StateFlow<MyOffersUiState> = _stateFlow
    val navigationFlow: SharedFlow<MyOffersNavigation> = _navigationFlow

    init {
        viewModelScope.launch {
            val offers = try {
                getOffersUseCase()
            } catch (e: Exception) {
                Timber.e(e)
                setState(MyOffersUiState.Error(e))
                // Returning here skips the Loaded state and the tracking event on failure.
                return@launch
            }
            setState(MyOffersUiState.Loaded(offers.sells, offers.buys))
            // The count is buys plus sells. For example, 2 buys and 3 sells track 5.
            trackingDispatcher.trackEvent(MyOffersEvents.Loaded(offers.buys.size + offers.sells.size))
        }
    }

    private fun setState(value: MyOffersUiState) {
        _stateFlow.value = value
    }

    override fun onKnowMoreButtonClicked() {
        viewModelScope.launch {
            _navigationFlow.emit(MyOffersNavigation.KnowMore)
        }
    }

    override fun onOfferClicked(offerId: String) {
        viewModelScope.launch {
            _navigationFlow.emit(MyOffersNavigation.OfferDetail(offerId))
        }
    }
}
