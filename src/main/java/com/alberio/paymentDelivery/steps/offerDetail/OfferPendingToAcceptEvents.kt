/*
 * Declares the callbacks raised while an offer waits to be accepted, adding them to the shared
 * offer-form callbacks, and provides an implementation that does nothing.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.google.android.gms.wallet.PaymentData
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.summary.OfferFormEvents

interface OfferPendingToAcceptEvents : OfferFormEvents {

    fun onAcceptOffer()

    /**
     * Both arguments default to null, so a caller can reject an offer without choosing a survey
     * option or writing a comment.
     */
    fun onRejectOffer(rejectOfferSurveyOption: RejectOfferSurveyOption? = null, comment: String? = null)

    fun onGooglePaySuccess(data: PaymentData)

    fun onConsentsClicked()

    fun onSellerIdentityVerified()

    /**
     * Every call is ignored here, and the inherited form callbacks are forwarded to
     * OfferFormEvents.NoOp.
     */
    object NoOp : OfferPendingToAcceptEvents,
        OfferFormEvents by OfferFormEvents.NoOp {

        override fun onAcceptOffer() = Unit

        override fun onRejectOffer(rejectOfferSurveyOption: RejectOfferSurveyOption?, comment: String?) = Unit

        override fun onGooglePaySuccess(data: PaymentData) = Unit
        override fun onConsentsClicked() = Unit
        override fun onSellerIdentityVerified() = Unit
    }
}
