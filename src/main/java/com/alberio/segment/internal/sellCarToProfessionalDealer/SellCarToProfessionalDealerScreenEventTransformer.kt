/*
 * Maps the screen views of the C2B motor sell-to-dealer flow onto SegmentEvent objects: three
 * error pages and steps 1, 1b, 2, 3 and 4. transform combines an event id, a schema version and a
 * data-layer map, each chosen by an exhaustive `when` over the sealed screen event. All error
 * pages share the generic PageViewed id and are told apart only by page name, while each step has
 * its own id. Step values start from a shared Motor/C2BMotor base and add the identifiers that the
 * event carries. getPageName supplies a page name in every case, and nothing is stored between
 * calls.
 */
package com.alberio.segment.internal.sellCarToProfessionalDealer

import com.alberio.segment.internal.ad.adId
import com.alberio.segment.internal.ad.appointmentId
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.dealerId
import com.alberio.segment.internal.ad.instantOfferId
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.sellCarToProfessionalDealer.SellCarToProfessionalDealerScreenEvent

object SellCarToProfessionalDealerScreenEventTransformer {

    /**
     * For example, C2BMotorStep3PageViewed gives id C2BMotorStep3Viewed, version 2, and values
     * made of the step base plus adId, instantOfferId, dealerId and page name
     * C2BMotorDateSelection.
     */
    fun transform(event: SellCarToProfessionalDealerScreenEvent): SegmentEvent {
        val segmentCarToProfessionalDealerTrackingEventId = getSegmentEventId(event)
        val segmentCarToProfessionalDealerEventVersion = getSegmentEventVersion(event)
        val segmentCarToProfessionalDealerEventValues = getSegmentEventValues(event)

        return SegmentEvent(segmentCarToProfessionalDealerTrackingEventId, segmentCarToProfessionalDealerEventValues, segmentCarToProfessionalDealerEventVersion)
    }

    /**
     * The error pages are matched without `is`, so they are single objects with no data, while the
     * steps are checked by type because they carry ids. All three error pages collapse to
     * PageViewed, so only the page name set in getSegmentEventValues tells them apart in the sent
     * values.
     */
    private fun getSegmentEventId(event: SellCarToProfessionalDealerScreenEvent): SegmentEventId {
        return when (event) {
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoVersionViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoDealersViewed,
            -> SegmentEventId.PageViewed
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1PageViewed -> SegmentEventId.C2BMotorStep1Viewed
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1bPageViewed -> SegmentEventId.C2BMotorStep1bViewed
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep2PageViewed -> SegmentEventId.C2BMotorStep2Viewed
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep3PageViewed -> SegmentEventId.C2BMotorStep3Viewed
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep4PageViewed -> SegmentEventId.C2BMotorStep4Viewed
        }
    }

    /**
     * Versions rise with the step: error pages, step 1 and step 1b are version 1, steps 2 and 3
     * are version 2, and step 4 is version 3.
     */
    private fun getSegmentEventVersion(event: SellCarToProfessionalDealerScreenEvent): Int {
        return when (event) {
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoVersionViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoDealersViewed,
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1PageViewed,
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1bPageViewed,
            -> 1
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep2PageViewed,
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep3PageViewed,
            -> 2
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep4PageViewed -> 3
        }
    }

    /**
     * Each later step repeats the previous step's fields and adds one more: step 2 adds
     * instantOfferId, step 3 adds dealerId and step 4 adds appointmentId. Error pages skip
     * buildSegmentEventStepValues, so they carry only the page name, without vertical, channel,
     * page type or whatever SegmentCommonDataLayerValues.add contributes.
     */
    private fun getSegmentEventValues(event: SellCarToProfessionalDealerScreenEvent): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return when (event) {
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoVersionViewed,
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoDealersViewed,
            -> dataLayer()
                .pageName(getPageName(event))
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1PageViewed -> buildSegmentEventStepValues()
                .adId(event.adId)
                .pageName(getPageName(event))
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1bPageViewed -> buildSegmentEventStepValues()
                .adId(event.adId)
                .pageName(getPageName(event))
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep2PageViewed -> buildSegmentEventStepValues()
                .adId(event.adId)
                .instantOfferId(event.instantOfferId)
                .pageName(getPageName(event))
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep3PageViewed -> buildSegmentEventStepValues()
                .adId(event.adId)
                .instantOfferId(event.instantOfferId)
                .dealerId(event.dealerId)
                .pageName(getPageName(event))
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep4PageViewed -> buildSegmentEventStepValues()
                .adId(event.adId)
                .instantOfferId(event.instantOfferId)
                .dealerId(event.dealerId)
                .appointmentId(event.appointmentId)
                .pageName(getPageName(event))
        }
    }

    /**
     * Builds the shared base for every step screen: Motor vertical, C2BMotor channel and page type
     * Other, passed through SegmentCommonDataLayerValues.add. The step branches then chain their
     * ids onto the returned map.
     */
    private fun buildSegmentEventStepValues(): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        return SegmentCommonDataLayerValues.add(
            dataLayer()
                .vertical(Vertical.Motor)
                .channel(SegmentDataLayerChannel.C2BMotor)
                .pageType(SegmentDataLayerPageType.Other)
        )
    }

    /**
     * Every branch of getSegmentEventValues calls this function, so every screen event, including
     * the three error pages, must have a page name here. Step 1 maps to C2BMotorInfoVehicle and
     * step 1b maps to C2BMotorInfoPlate.
     */
    private fun getPageName(event: SellCarToProfessionalDealerScreenEvent): SegmentDataLayerPageName {
        return when (event) {
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageViewed -> SegmentDataLayerPageName.C2BMotorErrorPage
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoVersionViewed -> SegmentDataLayerPageName.C2BMotorErrorPageNoVersion
            SellCarToProfessionalDealerScreenEvent.C2BMotorErrorPageNoDealersViewed -> SegmentDataLayerPageName.C2BMotorErrorPageNoDealers
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1PageViewed -> SegmentDataLayerPageName.C2BMotorInfoVehicle
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep1bPageViewed -> SegmentDataLayerPageName.C2BMotorInfoPlate
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep2PageViewed -> SegmentDataLayerPageName.C2BMotorSelectDealer
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep3PageViewed -> SegmentDataLayerPageName.C2BMotorDateSelection
            is SellCarToProfessionalDealerScreenEvent.C2BMotorStep4PageViewed -> SegmentDataLayerPageName.C2BMotorDateDetails
        }
    }
}
