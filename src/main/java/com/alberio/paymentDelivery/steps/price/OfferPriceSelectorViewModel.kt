/*
 * Drives the offer price step: on creation it records a screen view and loads the ad to prefill
 * its price, then checks typed text and emits a selection event on confirm. All state lives in
 * stateFlow, is read through state and is replaced whole by setState, so every handler copies the
 * latest value. Load failures go to error, while bad input only sets isError.
 */
package com.alberio.paymentDelivery.steps.price

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ad.repo.AdRepository
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.PaymentAndDeliveryScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class OfferPriceSelectorViewModel(
    private val adId: String,
    private val offerTrackingId: String,
    private val adRepository: AdRepository,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel() {

    val stateFlow = MutableStateFlow(OfferPriceSelectorUiState())
    val state: OfferPriceSelectorUiState
        get() = stateFlow.value

    /**
     * Has no replay, so a PriceSelected emitted while nothing collects is dropped, not queued.
     */
    val events: MutableSharedFlow<OfferPriceSelectorNavigationEvents> = MutableSharedFlow()

    init {
        trackingDispatcher.trackScreen(
            PaymentAndDeliveryScreen.PriceForm(isBuyer = true, offerId = offerTrackingId)
        )
        viewModelScope.launch {
            try {
                val ad = adRepository.getAd(adId).await()
                // An ad without priceValue prefills 0, which onConfirmPrice rejects until the user
                // edits it.
                val price = ad.price?.toFloatOrNull() ?: 0F
                setState(state.copy(price = price.toFormattedPrice(forceDecimals = false)))
            } catch (exception: Exception) {
                Timber.e(exception)
                setState(
                    state.copy(error = exception)
                )
            }
        }
    }

    /**
     * The price is kept as text; commas are accepted as decimal separators so that
     * different formats (43,00 vs 43.00) parse the same way.
     */
    fun onConfirmPrice() {
        try {
            // For example "1,5" becomes 1.5, which parses but fails the MIN_PRICE check and sets
            // isError.
            val price = state.price.replace(",", ".").toFloat()
            // The lower bound of 2 is inclusive and the upper bound of 1000000 exclusive, so
            // 999999 passes and 1000000 fails.
            if (MIN_PRICE <= price && price < MAX_PRICE) {
                viewModelScope.launch {
                    events.emit(OfferPriceSelectorNavigationEvents.PriceSelected(price = price))
                }
            } else {
                setState(state.copy(priceError = true))
            }
        } catch (exception: NumberFormatException) {
            setState(state.copy(priceError = true))
        }
    }

    fun onErrorMessageGone() {
        setState(state.copy(error = null))
    }

    fun onPriceChanged(price: String) {
        // Commas are accepted as decimal separators (43,00 vs 43.00); text that doesn't parse is flagged as an error.
        try {
            // Text that fails to parse, an empty string included, leaves the stored price as it
            // was, so state.price keeps the last text that parsed or the prefilled value.
            price.replace(",", ".").toFloat()
            setState(state.copy(price = price, priceError = false))
        } catch (exception: NumberFormatException) {
            setState(state.copy(priceError = true))
        }
    }

    fun setState(value: OfferPriceSelectorUiState) {
        stateFlow.value = value
    }

    companion object {
        private const val MAX_PRICE = 1000000
        private const val MIN_PRICE = 2
    }
}
