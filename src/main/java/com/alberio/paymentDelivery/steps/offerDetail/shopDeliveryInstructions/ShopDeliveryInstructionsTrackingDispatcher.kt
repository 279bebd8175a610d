package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

import com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey.CancelOrderSurveyOption
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

/** Tracks the seller's order cancel from the shop delivery instructions (the survey answer by name). */
class ShopDeliveryInstructionsTrackingDispatcher(private val trackingDispatcher: TrackingDispatcher) {
    fun orderCanceled(offerId: String, adId: String, cancelOrderSurveyOption: CancelOrderSurveyOption, comment: String?) {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.CancelOrderButtonClicked(adId, offerId, cancelOrderSurveyOption.name, comment)
        )
    }
}
