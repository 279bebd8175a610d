/*
 * Holds the screen state for the shop-delivery instructions step and handles order cancellation.
 * Route arguments are decoded from the saved state once and seed the initial UI state. A cancel
 * click sets loading, calls the use case, records tracking and then emits a one-off Close event. A
 * failure is logged and stored in state until the UI calls onErrorShown.
 */
package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.alberio.paymentDelivery.offer.CancelOrderUseCase
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey.CancelOrderSurveyOption

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

internal class ShopDeliveryInstructionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val shopDeliveryInstructionsTrackingDispatcher: ShopDeliveryInstructionsTrackingDispatcher,

    private val cancelOrderUseCase: CancelOrderUseCase
) : ViewModel(), ShopDeliveryInstructionsUiInteractions {
    /**
     * offerId and adId from this route are reused for every cancellation and tracking call.
     */
    val params = savedStateHandle.toRoute<PaymentAndDeliveryRoute.ShopDeliveryInstructions>()

    val stateFlow = MutableStateFlow(
        ShopDeliveryInstructionsUiState(
            packageWeight = params.packageWeight,
            buyerName = params.buyerName
        )
    )
    val state get() = stateFlow.value

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<ShopDeliveryInstructionsEvents>()


    override fun onCancelClicked(
        cancelOrderSurveyOption: CancelOrderSurveyOption,
        comment: String?
    ) {
        setState(
            state.copy(isLoading = true)
        )
        // The steps run in order, so tracking happens only after the use case returns, and Close
        // only after tracking; any exception skips the remaining steps.
        viewModelScope.launch {
            try {
                cancelOrderUseCase.invoke(params.offerId)
                shopDeliveryInstructionsTrackingDispatcher.orderCanceled(
                    offerId = params.offerId,
                    adId = params.adId,
                    cancelOrderSurveyOption = cancelOrderSurveyOption,
                    comment = comment
                )
                events.emit(ShopDeliveryInstructionsEvents.Close)
                setState(
                    state.copy(isLoading = false)
                )
            } catch (e: Exception) {
                Timber.e(e)
                setState(
                    state.copy(isLoading = false, error = e)
                )
            }
        }
    }

    /**
     * Resetting error to null keeps an error that has already been shown from being shown again.
     */
    override fun onErrorShown() {
        setState(
            state.copy(error = null)
        )
    }

    fun setState(value: ShopDeliveryInstructionsUiState) {
        stateFlow.value = value
    }

}
