/*
 * Loads one offer for the buyer's offer-success screen and publishes the result as OfferUiState
 * through stateFlow, which starts at Loading. On creation it tracks the screen and launches a
 * single fetch in viewModelScope. The first emitted detail becomes Loaded, or Error when the fetch
 * throws or when myShipmentMethod() yields no id. After an error is shown, onErrorMessageGone sets
 * Loading again without fetching anew.
 */
package com.alberio.paymentDelivery.steps.offerSuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alberio.paymentDelivery.offer.GetOfferDetailUseCase
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.shipping.model.PackageWeight
import com.alberio.profile.data.PublicProfile
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.PaymentAndDeliveryScreen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

internal class PaymentDeliveryOfferSuccessViewModel(
    private val offerId: String,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    trackingDispatcher: TrackingDispatcher
) : ViewModel() {

    val stateFlow = MutableStateFlow<OfferUiState>(OfferUiState.Loading)

    init {
        trackingDispatcher.trackScreen(PaymentAndDeliveryScreen.BuyerOfferSuccess(offerId))
        viewModelScope.launch {
            try {
                // firstOrError takes only the first emission and fails if the stream completes
                // empty, so an empty result also lands in the catch branch.
                val offerDetail = getOfferDetailUseCase(offerId).firstOrError().await()
                onOfferFetched(
                    offer = offerDetail.offer,
                    profile = offerDetail.profile,
                    packageWeight = offerDetail.ad.packageWeight
                )
            } catch (e: Exception) {
                Timber.e(e)
                // The published error always wraps IllegalOfferStateException with the offer ID;
                // the caught exception is only logged.
                setState(getErrorState())
            }
        }
    }

    private fun getErrorState(): OfferUiState.Error {
        return OfferUiState.Error(IllegalOfferStateException(offerId))
    }

    private fun onOfferFetched(offer: Offer, profile: PublicProfile?, packageWeight: PackageWeight) {
        // With no shipment method there is no id, and Loaded can't be built without one.
        val shipmentMethodId = offer.myShipmentMethod()?.id

        val state = if (shipmentMethodId == null) {
            Timber.wtf(IllegalOfferStateException(offerId))
            getErrorState()
        } else {
            OfferUiState.Loaded(
                userName = profile?.name.orEmpty(),
                shipmentMethodId = shipmentMethodId,
                packageWeight = packageWeight
            )
        }
        setState(state)
    }

    fun onErrorMessageGone() {
        setState(OfferUiState.Loading)
    }

    fun setState(value: OfferUiState) {
        stateFlow.value = value
    }
}
