/*
 * Drives the offer-accepted screen. On creation it loads the offer detail and publishes Loading,
 * then Loaded or Error, through stateFlow, while one-shot Close requests go out on events. Sellers
 * are tracked on entry and may see a reserved dialog before closing, while buyers close at once.
 * Dialog actions need a Loaded state, copying it with a new showReservedDialog flag.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.GetOfferDetailUseCase
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.PaymentAndDeliveryScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import timber.log.Timber

internal class PaymentDeliveryOfferAcceptedViewModel(
    private val isBuyer: Boolean,
    private val offerId: String,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val repository: PaymentAndDeliveryRepository,
    trackingDispatcher: TrackingDispatcher
) : ViewModel(), OfferAcceptedInteractions {

    /**
     * Starts as Loading; the screen observes this flow, while state gives a synchronous read of
     * the current value.
     */
    val stateFlow = MutableStateFlow<OfferAcceptedUiState>(OfferAcceptedUiState.Loading)
    val state: OfferAcceptedUiState
        get() = stateFlow.value
    /**
     * With default replay and buffer settings, a Close emitted while nobody collects is not kept
     * for later collectors.
     */
    val events = MutableSharedFlow<OfferAcceptedEvents>()

    init {
        if (!isBuyer) {
            trackingDispatcher.trackScreen(PaymentAndDeliveryScreen.OfferAccepted(offerId))
        }
        viewModelScope.launch {
            try {
                // awaitFirst takes only the first value of the reactive source; a failing use case
                // or an empty source throws into the catch below and becomes an Error state.
                getOfferDetailUseCase(offerId).awaitFirst().onOfferFetched()
            } catch (e: Exception) {
                Timber.e(e)
                setState(e.getErrorState())
            }
        }
    }

    override fun onAcceptClicked() {
        viewModelScope.launch {
            // The reserved dialog is shown only to sellers, and only when the repository says it
            // should be; every other case emits Close straight away.
            if (!isBuyer && repository.shouldShowReservedDialog()) {
                setState(
                    (state as? PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded)?.reservedDialog(show = true)
                        ?: throw IllegalOfferStateException(offerId)
                )
            } else {
                events.emit(OfferAcceptedEvents.Close)
            }
        }
    }

    override fun onReservedAcceptClick(doNotShowAgain: Boolean) {
        // The preference write runs in its own coroutine, so hiding the dialog and emitting Close
        // do not wait for it.
        if (doNotShowAgain) {
            viewModelScope.launch { repository.setDoNotShowReservedDialog() }
        }
        setState(
            (state as? PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded)?.reservedDialog(show = false)
                ?: throw IllegalOfferStateException(offerId)
        )
        viewModelScope.launch {
            events.emit(OfferAcceptedEvents.Close)
        }
    }

    override fun onReservedDismiss() {
        setState(
            (state as? PaymentDeliveryOfferAcceptedViewModel.OfferAcceptedUiState.Loaded)?.reservedDialog(show = false)
                ?: throw IllegalOfferStateException(offerId)
        )
    }

    private fun Throwable.getErrorState(): OfferAcceptedUiState.Error =
        OfferAcceptedUiState.Error(this)

    /**
     * An offer without a sender shipment method cannot be shown here, so it is logged and
     * published as Error instead of Loaded.
     */
    private fun OfferDetail.onOfferFetched() {
        setState(
            offer.senderShipmentMethodId()?.let {
                OfferAcceptedUiState.Loaded(isBuyer, profile?.name, senderShipmentMethodId = it)
            } ?: run {
                Timber.wtf(IllegalOfferStateException(offerId))
                IllegalOfferStateException(offerId).getErrorState()
            }
        )
    }

    fun setState(value: OfferAcceptedUiState) {
        stateFlow.value = value
    }

    sealed class OfferAcceptedUiState {
        object Loading : OfferAcceptedUiState()

        data class Loaded(
            val isBuyer: Boolean,
            val userName: String?,
            val senderShipmentMethodId: ShipmentMethodId.Sender,
            val showReservedDialog: Boolean = false
        ) : OfferAcceptedUiState() {
            /**
             * Returns a copy, so the result must be passed to setState for collectors to see the
             * change.
             */
            fun reservedDialog(show: Boolean) = copy(showReservedDialog = show)
        }

        data class Error(val error: Throwable) : OfferAcceptedUiState()
    }
}
