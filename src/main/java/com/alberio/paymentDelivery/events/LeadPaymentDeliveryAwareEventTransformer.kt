/*
 * Turns each lead tracking event (call, email, messaging, favorite) into its
 * payment-and-delivery-aware counterpart. It asks the shipping-service-type use case about the
 * event's ad and derives a boolean flag from the answer. It then rebuilds the same kind of lead
 * event with its contact screen context and that flag.
 */
package com.alberio.paymentDelivery.events

import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.contact.LeadPaymentDeliveryAwareTrackingEvent
import com.alberio.tracking.events.contact.LeadTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class LeadPaymentDeliveryAwareEventTransformer(
    private val paymentAndDeliveryEnabledUseCaseService: GetShippingServiceTypeUseCase
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is LeadTrackingEvent

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        trackingEvent as LeadTrackingEvent

        // The lookup is keyed only by the ad id; if it fails, the returned Maybe ends with that
        // error.
        return paymentAndDeliveryEnabledUseCaseService.invoke(
            trackingEvent.adTrackingData.adId
        ).map<TrackingEvent> { shippingServiceType ->
            val isPaymentAndDeliveryEnabled =
                shippingServiceType == ShippingServiceType.MA_EXPRESS

            // This when has no else branch and serves as the lambda's value, so it must cover
            // every LeadTrackingEvent subtype; adding a subtype needs a new branch here.
            when (trackingEvent) {
                is LeadTrackingEvent.Call -> LeadPaymentDeliveryAwareTrackingEvent.Call(
                    trackingEvent.contactScreenContext,
                    isPaymentAndDeliveryEnabled
                )
                is LeadTrackingEvent.Email -> LeadPaymentDeliveryAwareTrackingEvent.Email(
                    trackingEvent.contactScreenContext,
                    isPaymentAndDeliveryEnabled
                )
                is LeadTrackingEvent.Messaging -> LeadPaymentDeliveryAwareTrackingEvent.Messaging(
                    trackingEvent.contactScreenContext,
                    isPaymentAndDeliveryEnabled
                )
                is LeadTrackingEvent.Favorite -> LeadPaymentDeliveryAwareTrackingEvent.Favorite(
                    trackingEvent.contactScreenContext,
                    isPaymentAndDeliveryEnabled
                )
            }
        }.toMaybe()
    }
}
