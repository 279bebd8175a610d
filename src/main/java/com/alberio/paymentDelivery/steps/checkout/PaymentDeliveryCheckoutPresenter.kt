/*
 * Turns URLs visited by the checkout page into a result for the view. A path containing the
 * confirmed marker tracks a purchase event if an offer id exists, then reports success. A path
 * containing the denied marker reports an error, and any other path does nothing. Each check is
 * scheduled, waits until the view is attached and is disposed when the presenter is destroyed.
 */
package com.alberio.paymentDelivery.steps.checkout

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Single

open class PaymentDeliveryCheckoutPresenter(
    private val adId: String,
    private val isBuyerOffer: Boolean,
    private val offerId: String?,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<PaymentDeliveryCheckoutUi>() {

    fun onLoadPath(currentUri: Uri) {
        checkForResult(currentUri)
    }

    private fun checkForResult(currentUri: Uri) {
        // A null path becomes empty and matches neither marker; for example "/pay/confirmed-payin"
        // leads to onSuccess.
        Single.just(currentUri.path.orEmpty())
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeByIgnoringErrors(::handleResultPath)
            .disposeOnDestroy()
    }

    private fun handleResultPath(it: String) {
        // Confirmed is tested first, so a path containing both markers counts as success.
        if (it.contains(RESULT_PATH_CONFIRMED_PAYIN).falseIfNull()) {
            onSuccess()
        } else if (it.contains(RESULT_PATH_DENIED_PAYIN).falseIfNull()) {
            view.setErrorResult()
        }
    }

    @VisibleForTesting
    fun onSuccess() {
        // Without an offer id no event is tracked, but success is still reported.
        offerId?.run {
            trackingDispatcher.trackEvent(
                PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted(adId, isBuyerOffer, this)
            )
        }
        view.setSuccessResult()
    }

    companion object {
        private const val RESULT_PATH_CONFIRMED_PAYIN = "confirmed-payin"
        private const val RESULT_PATH_DENIED_PAYIN = "denied-payin"
    }
}
