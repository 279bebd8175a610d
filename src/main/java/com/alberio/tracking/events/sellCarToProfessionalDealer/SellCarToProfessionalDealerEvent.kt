/*
 * Tracking events for the C2B motor button, each a TrackingEvent that records which origin it came
 * from.
 */
package com.alberio.tracking.events.sellCarToProfessionalDealer

import com.alberio.tracking.TrackingEvent

sealed class SellCarToProfessionalDealerEvent : TrackingEvent {
    /**
     * Both viewed events default their origin to the screen they are named after, so callers
     * usually leave it out.
     */
    data class C2BMotorButtonViewedOnMyAds(
        val adId: String,
        val hitOrigin: C2BMotorButtonHitOrigin = C2BMotorButtonHitOrigin.MY_ADS
    ) : SellCarToProfessionalDealerEvent()

    data class C2BMotorButtonViewedOnPTA(
        val hitOrigin: C2BMotorButtonHitOrigin = C2BMotorButtonHitOrigin.CHECKOUT_PTA
    ) : SellCarToProfessionalDealerEvent()

    /**
     * Clicks have no default, so the caller must always pass the origin.
     */
    data class C2BMotorButtonClicked(val hitOrigin: C2BMotorButtonHitOrigin) : SellCarToProfessionalDealerEvent()
}
