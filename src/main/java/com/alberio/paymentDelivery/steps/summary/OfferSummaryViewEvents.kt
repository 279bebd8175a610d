package com.alberio.paymentDelivery.steps.summary

/**
 * Adds the offer submission action to the form events.
 */
interface OfferSummaryViewEvents : OfferFormEvents {
    fun onMakeOffer()
}
