/*
 * Turns an order all-OK click, which carries only an offerId, into a full event with ad tracking
 * data. apply first loads the offer through a suspending repository call, then loads the ad by the
 * offer's adId, so the two lookups run one after the other. apply must only receive events for
 * which appliesTo returned true, or the cast throws.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxSingle

class FullOrderAllOKButtonClickedTransformer(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val adRepository: AdRepository
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClicked
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClicked)
            .let { event ->
                rxSingle { paymentAndDeliveryRepository.getOffer(event.offerId) }
                    .flatMap { adRepository.getAdDetail(it.adId) }
                    .map<TrackingEvent> { ad ->
                        PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClickedFull(
                            ad.toAdTrackingData()
                        )
                    }
                    .toMaybe()
            }
    }
}
