/*
 * Turns steps of the sell-car-to-dealer flow into analytics events, all sent through one
 * TrackingDispatcher. Screen views go through trackScreen, and each later step's event carries the
 * ids of the earlier steps plus one new one. The reminder goes through trackAttribute instead. The
 * class keeps no state of its own, so its methods can be called in any order.
 */
package com.alberio.features.sellcartoprofessionaldealer.tracking

import com.alberio.tracking.CreateC2BReminderEvent
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.sellCarToProfessionalDealer.SellCarToProfessionalDealerScreenEvent

class SellCarToProfessionalDealerTracker(
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * The arguments are passed by name, so the order here, with name before type, differs from the
     * event's parameter order without mixing up values.
     */
    fun trackCreateReminder(dealerId: String, dealerName: String, dealerType: String, dealerAddress: String, appointmentDate: String) {
        trackingDispatcher.trackAttribute(
            CreateC2BReminderEvent(
                dealerId = dealerId,
                dealerType = dealerType,
                dealerName = dealerName,
                dealerAddress = dealerAddress,
                appointmentDate = appointmentDate
            )
        )
    }

    fun trackErrorViewed(errorType: C2BErrorType) {
        // The when covers every enum value with no else branch, so adding a C2BErrorType value
        // fails to compile until it gets a screen event here.
        val sellCarToProfessionalDealerEvent = when (errorType) {
            C2BErrorType.GENERIC -> {
                SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageViewed
            }

            C2BErrorType.NO_VERSIONS -> {
                SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoVersionViewed
            }

            C2BErrorType.NO_DEALERS -> {
                SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoDealersViewed
            }
        }

        // The error screen is sent as a plain screen view, with no ad or dealer ids attached.
        trackingDispatcher.trackScreen(
            sellCarToProfessionalDealerEvent
        )
    }

    /**
     * When isAccurate is true the step-1b screen event is sent instead of step 1. Both events
     * carry only the ad id.
     */
    fun trackStep1Viewed(adId: String, isAccurate: Boolean) {
        trackingDispatcher.trackScreen(
            if (isAccurate) {
                SellCarToProfessionalDealerScreenEvent.C2BMotorStep1bPageViewed(adId = adId)
            } else {
                SellCarToProfessionalDealerScreenEvent.C2BMotorStep1PageViewed(adId = adId)
            }
        )
    }

    /**
     * Step 2 adds the instant offer id to the ad id from step 1.
     */
    fun trackStep2Viewed(adId: String, instantOfferId: String) {
        trackingDispatcher.trackScreen(
            SellCarToProfessionalDealerScreenEvent.C2BMotorStep2PageViewed(
                adId = adId,
                instantOfferId = instantOfferId
            )
        )
    }

    /**
     * Step 3 adds the chosen dealer id to the ids reported at step 2.
     */
    fun trackStep3Viewed(adId: String, instantOfferId: String, dealerId: String) {
        trackingDispatcher.trackScreen(
            SellCarToProfessionalDealerScreenEvent.C2BMotorStep3PageViewed(
                adId = adId,
                instantOfferId = instantOfferId,
                dealerId = dealerId
            )
        )
    }

    /**
     * Step 4 is the only event with an appointment id, sent together with the ad, offer and dealer
     * ids of step 3.
     */
    fun trackStep4Viewed(adId: String, instantOfferId: String, dealerId: String, appointmentId: String) {
        trackingDispatcher.trackScreen(
            SellCarToProfessionalDealerScreenEvent.C2BMotorStep4PageViewed(
                adId = adId,
                instantOfferId = instantOfferId,
                dealerId = dealerId,
                appointmentId = appointmentId
            )
        )
    }
}
