/*
 * Turns the button events of the sell-car-to-dealer flow into SegmentEvent objects. transform asks
 * three private mappers for the event id, the schema version and the data-layer values, and each
 * mapper is a `when` over the same event subtype. transform then puts the three results into one
 * SegmentEvent. Both "viewed" variants share one Segment event id and differ only in version and
 * in whether the ad id is sent. The object keeps no state, so its calls can come in any order.
 */
package com.alberio.segment.internal.sellCarToProfessionalDealer

import com.alberio.segment.internal.ad.adId
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.sellCarToProfessionalDealer.SellCarToProfessionalDealerEvent

object SellCarToProfessionalDealerEventTransformer {

    /**
     * For example, C2BMotorButtonViewedOnMyAds yields event id C2BMotorButtonViewed, version 4,
     * and values holding its adId, its hitOrigin label and Vertical.Misc.
     */
    fun transform(trackingEvent: SellCarToProfessionalDealerEvent): SegmentEvent {
        val segmentCarToProfessionalDealerTrackingEventId = getSegmentEventId(trackingEvent)
        val segmentCarToProfessionalDealerEventVersion = getSegmentEventVersion(trackingEvent)
        val segmentCarToProfessionalDealerEventValues = getSegmentEventValues(trackingEvent)
        return SegmentEvent(segmentCarToProfessionalDealerTrackingEventId, segmentCarToProfessionalDealerEventValues, segmentCarToProfessionalDealerEventVersion)
    }

    private fun getSegmentEventId(trackingEvent: SellCarToProfessionalDealerEvent): SegmentEventId {
        // This `when` has no else branch, and neither do its two siblings, so a new event subtype
        // will not compile until all three map it.
        return when (trackingEvent) {
            is SellCarToProfessionalDealerEvent.C2BMotorButtonClicked -> SegmentEventId.C2BMotorButtonClicked
            is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnPTA, is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnMyAds -> SegmentEventId.C2BMotorButtonViewed
        }
    }

    private fun getSegmentEventValues(trackingEvent: SellCarToProfessionalDealerEvent): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return when (trackingEvent) {
            is SellCarToProfessionalDealerEvent.C2BMotorButtonClicked -> getSegmentC2BMotorButtonClickedEventValues(trackingEvent.hitOrigin.label)
            is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnPTA -> getSegmentC2BMotorButtonViewedOnPTAEventValues(trackingEvent.hitOrigin.label)
            is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnMyAds -> getSegmentC2BMotorButtonViewedOnMyAdsEventValues(trackingEvent.adId, trackingEvent.hitOrigin.label)
        }
    }

    /**
     * The version is chosen per subtype even where the ids are shared: the PTA view is sent as
     * version 2 and the My Ads view as version 4, though both use C2BMotorButtonViewed.
     */
    private fun getSegmentEventVersion(trackingEvent: SellCarToProfessionalDealerEvent): Int {
        return when (trackingEvent) {
            is SellCarToProfessionalDealerEvent.C2BMotorButtonClicked, is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnPTA -> 2
            is SellCarToProfessionalDealerEvent.C2BMotorButtonViewedOnMyAds -> 4
        }
    }

    /**
     * The Clicked builder and the PTA builder produce the same map, holding only the hitOrigin
     * label and Vertical.Misc with no ad id; only the My Ads builder adds adId.
     */
    private fun getSegmentC2BMotorButtonClickedEventValues(hitOrigin: String): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return SegmentCommonDataLayerValues.add(
            dataLayer()
                .hitOrigin(hitOrigin)
                .vertical(Vertical.Misc)
        )
    }

    private fun getSegmentC2BMotorButtonViewedOnPTAEventValues(hitOrigin: String): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return SegmentCommonDataLayerValues.add(
            dataLayer()
                .hitOrigin(hitOrigin)
                .vertical(Vertical.Misc)
        )
    }

    private fun getSegmentC2BMotorButtonViewedOnMyAdsEventValues(adId: String, hitOrigin: String): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return SegmentCommonDataLayerValues.add(
            dataLayer()
                .adId(adId)
                .hitOrigin(hitOrigin)
                .vertical(Vertical.Misc)
        )
    }
}
