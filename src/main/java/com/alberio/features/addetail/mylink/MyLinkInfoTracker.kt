/*
 * Reports clicks on the MyLink buy button inside the info modal as payment-and-delivery tracking
 * events.
 */
package com.alberio.features.addetail.mylink

import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.shipping.MyLinkButtonClickedOrigin
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

class MyLinkInfoTracker(
    private val trackingDispatcher: TrackingDispatcher,
) {

    /**
     * Builds the event with the button location fixed to MODAL, whatever screen calls this, and
     * passes it straight to the dispatcher.
     */
    fun trackMyLinkInfoButtonClicked(adId: String, vertical: Vertical) {
        PaymentAndDeliveryTrackingEvent.MyLinkBuyButtonClicked(
            adId = adId,
            origin = MyLinkButtonClickedOrigin.MODAL,
            vertical = vertical,
        ).also(trackingDispatcher::trackEvent)
    }
}
