/*
 * Turns pay-per-ad button clicks into Segment events. The public transform dispatches on the
 * event's subtype to one private builder, and each builder starts from dataLayer() and chains
 * category, hit-information, hit-origin and vertical properties onto it. Five clicks share the
 * landing-button event id and differ only in their hit labels, while the pay click uses the
 * checkout-button id. No state is kept between calls.
 */
package com.alberio.segment.internal.payPerAd

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.payPerAd.PayPerAdEvents
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.MyAdsActivateLaterClicked
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.MyAdsActivateNowClicked
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.PayClicked
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.PtaActivateLaterClicked
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.PtaActivateNowClicked
import com.alberio.tracking.events.payPerAd.PayPerAdEvents.PtaMaProClicked

internal object PayPerAdEventsTransformer {

    /**
     * The category tree is read twice: once for the category properties and again, through
     * toVertical, for the vertical. My-ads clicks carry the fixed hit origin "my ads", the same
     * value PayPerAdOrigin.MY_ADS maps to in toHitOrigin.
     */
    private fun trackMyAdsActivateLaterClicked(trackingEvent: MyAdsActivateLaterClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdLandingButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("Activate Later")
                .hitOrigin("my ads")
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    /**
     * Same shape as the activate-later builder, with only the hit information changed to
     * "Activate". That label is what tells the two buttons apart within the shared landing-button
     * event.
     */
    private fun trackMyAdsActivateNowClicked(trackingEvent: MyAdsActivateNowClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdLandingButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("Activate")
                .hitOrigin("my ads")
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    /**
     * Unlike the landing-button builders, this one takes its hit origin from the event itself
     * through toHitOrigin. For example, a pay click with origin MY_ADS gets "my ads", and one with
     * CHECKOUT_PTA gets "pta".
     */
    private fun trackPayClicked(trackingEvent: PayClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdCheckoutButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("ppa")
                .hitOrigin(trackingEvent.origin.toHitOrigin())
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    /**
     * The pta builders mirror the my-ads ones but use the fixed hit origin "pta", the same string
     * CHECKOUT_PTA maps to. Landing and checkout events from that path therefore share one origin
     * value.
     */
    private fun trackPtaActivateLaterClicked(trackingEvent: PtaActivateLaterClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdLandingButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("Activate Later")
                .hitOrigin("pta")
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    private fun trackPtaActivateNowClicked(trackingEvent: PtaActivateNowClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdLandingButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("Activate")
                .hitOrigin("pta")
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    /**
     * A third pta-only button, with no my-ads counterpart here, labelled "More MA Pro".
     */
    private fun trackPtaMaProClicked(trackingEvent: PtaMaProClicked): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PayPerAdLandingButonClicked,
            values = dataLayer()
                .addCategories(trackingEvent.trackingEventCategoryTree)
                .hitInformation("More MA Pro")
                .hitOrigin("pta")
                .vertical(trackingEvent.trackingEventCategoryTree.toVertical())
        )
    }

    /**
     * Each branch relies on a smart cast to pass the narrowed type to its builder. Because this is
     * an exhaustive when expression with no else, a new PayPerAdEvents subtype will not compile
     * until it gets a branch.
     */
    fun transform(trackingEvent: PayPerAdEvents): SegmentEvent {
        return when (trackingEvent) {
            is MyAdsActivateLaterClicked -> trackMyAdsActivateLaterClicked(trackingEvent)
            is MyAdsActivateNowClicked -> trackMyAdsActivateNowClicked(trackingEvent)
            is PayClicked -> trackPayClicked(trackingEvent)
            is PtaActivateLaterClicked -> trackPtaActivateLaterClicked(trackingEvent)
            is PtaActivateNowClicked -> trackPtaActivateNowClicked(trackingEvent)
            is PtaMaProClicked -> trackPtaMaProClicked(trackingEvent)
        }
    }
}
