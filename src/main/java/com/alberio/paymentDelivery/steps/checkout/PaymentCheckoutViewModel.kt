/*
 * Turns each URL loaded during checkout into a payment result. onLoadPath parses the URL string
 * and hands it to checkForResult, which looks for success or failure markers in the path. On
 * success, onSuccess reads the Checkout route from the saved state, tracks a completed-purchase
 * event and emits Success. On failure it emits Fail. Results go out on a shared flow with no
 * replay, so a result emitted while nothing collects is lost.
 */
package com.alberio.paymentDelivery.steps.checkout

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.debug.Breadcrumb
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodTrackingValue
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal open class PaymentCheckoutViewModel(
    private val trackingDispatcher: TrackingDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val events = MutableSharedFlow<PaymentCheckoutEvents>()

    private fun checkForResult(uri: Uri) {
        viewModelScope.launch {
            try {
                // Success is checked before failure. A path with neither marker emits nothing, so
                // intermediate pages leave the screen unchanged.
                val isSuccess = uri.path?.contains("confirmed-payin").falseIfNull()
                if (isSuccess) {
                    onSuccess(uri.getQueryParameter("paymentMethod"))
                } else {
                    val isFailure = uri.path?.contains("denied-payin").falseIfNull()
                    if (isFailure) {
                        events.emit(PaymentCheckoutEvents.Fail)
                    }
                }
            } catch (throwable: Throwable) {
                // Any throwable is logged and turned into Fail. This includes one thrown inside
                // onSuccess before it emits Success.
                Timber.e(throwable)
                events.emit(PaymentCheckoutEvents.Fail)
            }
        }
    }

    fun onLoadPath(currentUri: String) {
        Breadcrumb.log("MAE - Checkout URL loaded: $currentUri")
        val uri = Uri.parse(currentUri)
        checkForResult(uri)
    }

    @VisibleForTesting
    suspend fun onSuccess(paymentMethodValue: String?) {
        // Restores the typed route arguments from the saved state. adId and offerId go into the
        // tracking event.
        val checkout = savedStateHandle.toRoute<PaymentAndDeliveryRoute.Checkout>()
        val offerId = checkout.offerId

        // If the query value maps to no tracking value (for example, the parameter is absent), the
        // event is skipped and an error is logged.
        PaymentMethodTrackingValue.from(paymentMethodValue).let { paymentMethod ->
            if (paymentMethod != null) {
                trackingDispatcher.trackEvent(
                    trackingEvent = PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(checkout.adId, false, offerId, paymentMethod)
                )
            } else {
                Timber.e(
                    IllegalStateException(
                        "OfferPurchaseCompleted event cannot be sent: " +
                            "paymentMethod=$paymentMethod offerId=$offerId"
                    )

                )
            }
        }

        // Emitted whether or not tracking succeeded, so the payment still counts as completed.
        events.emit(PaymentCheckoutEvents.Success)
    }
}
