/*
 * Screen-view events for the C2B motor flow, each a TrackingScreen: three error pages and a
 * sequence of numbered step pages.
 */
package com.alberio.tracking.events.sellCarToProfessionalDealer

import com.alberio.tracking.TrackingScreen

sealed class SellCarToProfessionalDealerScreenEvent : TrackingScreen {

    /**
     * The error pages are singletons with no fields, so each view of a given error page sends
     * identical data.
     */
    data object C2BMotorErrorPageNoVersionViewed : SellCarToProfessionalDealerScreenEvent()

    data object C2BMotorErrorPageNoDealersViewed : SellCarToProfessionalDealerScreenEvent()

    data object C2BMotorErrorPageViewed : SellCarToProfessionalDealerScreenEvent()

    data class C2BMotorStep1PageViewed(val adId: String): SellCarToProfessionalDealerScreenEvent()

    /**
     * Step 1b carries only the ad id, the same as step 1.
     */
    data class C2BMotorStep1bPageViewed(val adId: String) : SellCarToProfessionalDealerScreenEvent()

    /**
     * Each later step keeps every id of the step before it and adds one more: the instant offer,
     * then the dealer, then the appointment.
     */
    data class C2BMotorStep2PageViewed(
        val adId: String,
        val instantOfferId: String
    ) : SellCarToProfessionalDealerScreenEvent()

    data class C2BMotorStep3PageViewed(
        val adId: String,
        val instantOfferId: String,
        val dealerId: String,
    ) : SellCarToProfessionalDealerScreenEvent()

    data class C2BMotorStep4PageViewed(
        val adId: String,
        val instantOfferId: String,
        val dealerId: String,
        val appointmentId: String,
    ) : SellCarToProfessionalDealerScreenEvent()
}
