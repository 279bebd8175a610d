/*
 * Builds the full order issue click event, which needs ad data, from an event that carries only an
 * offerId. The offer is fetched first through a coroutine bridged by rxSingle, its adId then
 * drives the ad lookup, and the ad becomes tracking data. Callers must check appliesTo before
 * apply, because apply casts without checking.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxSingle

class FullOrderIssueButtonClickedTransformer(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClicked
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClicked)
            .let { event ->
                rxSingle { paymentAndDeliveryRepository.getOffer(event.offerId) }
                    .flatMap { adRepository.getAdDetail(it.adId) }
                    .map<TrackingEvent> { ad ->
                        PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClickedFull(
                            ad.toAdTrackingData()
                        )
                    }
                    .toMaybe()
            }
    }
}
