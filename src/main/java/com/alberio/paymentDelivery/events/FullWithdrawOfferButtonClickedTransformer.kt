/*
 * Enriches a withdraw-offer click tracking event by fetching the ad by adId. It builds the full
 * event from the ad's tracking data plus the click's offer id, price, survey option and comment.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullWithdrawOfferButtonClickedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean =
        trackingEvent is PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClicked
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        trackingEvent as PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClicked

        return adRepository.getAdDetail(trackingEvent.adId)
            .map<TrackingEvent> {
                // Argument order differs from the other full events: the ad tracking data comes
                // first, followed by the click event's own fields passed through unchanged.
                PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClickedFull(
                    it.toAdTrackingData(),
                    trackingEvent.offerId,
                    trackingEvent.price,
                    trackingEvent.withdrawOfferSurveyOption,
                    trackingEvent.comment
                )
            }
            .toMaybe()
    }
}
