/*
 * Enriches a seller's chat make-offer click. appliesTo selects the event by type, and apply, which
 * assumes that check passed, loads the ad by adId and emits a full event holding the ad tracking
 * data and offerId.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullSellerChatMakeOfferButtonClickedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        // The is check also accepts subclasses of the event type, and apply's cast accepts them in
        // the same way.
        return trackingEvent is PaymentAndDeliveryTrackingEvent.SellerChatMakeOfferButtonClicked
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.SellerChatMakeOfferButtonClicked)
            .let { event ->
                adRepository
                    .getAdDetail(event.adId)
                    .map<TrackingEvent> {
                        PaymentAndDeliveryTrackingEvent.SellerChatMakeOfferButtonClickedFull(
                            adTrackingData = it.toAdTrackingData(),
                            offerId = event.offerId
                        )
                    }
                    .toMaybe()
            }
    }
}
