/*
 * Enriches an OfferAcceptanceViewed event through two dependent lookups: the offer is fetched by
 * offerId through a suspend call wrapped in rxSingle, then the ad is fetched by the adId stored on
 * that offer, and the ad's tracking data joins the event's offerId and isBuyerOffer.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewed
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewedFull
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.rxSingle

class FullOfferAcceptanceViewedTransformer(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val adRepository: AdRepository,
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is OfferAcceptanceViewed
    /**
     * The cast happens as soon as apply is called, but getOffer runs only when the result is
     * subscribed, and any exception it throws becomes the Single's error.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = (trackingEvent as OfferAcceptanceViewed).let { rxSingle {
        paymentAndDeliveryRepository.getOffer(
            offerId = trackingEvent.offerId,
        ) } }
        .flatMap { offer ->
            adRepository.getAdDetail(offer.adId)
                .map { ad -> ad.toAdTrackingData() }
                .map<TrackingEvent> { adTrackingData ->
                    OfferAcceptanceViewedFull(
                        offerId = trackingEvent.offerId,
                        isBuyerOffer = trackingEvent.isBuyerOffer,
                        adTrackingData = adTrackingData,
                    )
                }
        }
        .toMaybe()
}
