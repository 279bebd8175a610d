/*
 * Enriches a see-offer click tracking event in two chained lookups. The offer is fetched by
 * offerId, its adId drives the ad-detail fetch, and the result becomes the full event with the
 * original offerId and the ad's tracking data.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.core.session.SessionRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxSingle

class FullSellerSeeOfferButtonClickedTransformer(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean =
        trackingEvent is PaymentAndDeliveryTrackingEvent.SeeOfferButtonClicked
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {

        trackingEvent as PaymentAndDeliveryTrackingEvent.SeeOfferButtonClicked
        // rxSingle wraps the suspending offer lookup in a Single so it can chain with the Rx ad
        // lookup; if either step fails, the stream ends with that error.
        return rxSingle { paymentAndDeliveryRepository.getOffer(trackingEvent.offerId) }.flatMap {
            adRepository.getAdDetail(it.adId)
        }.map<TrackingEvent> {
            PaymentAndDeliveryTrackingEvent.SeeOfferButtonClickedFull(
                trackingEvent.offerId,
                it.toAdTrackingData()
            )
        }.toMaybe()
    }
}
