/*
 * Turns pay-per-ad screen views into Segment page-viewed events. transform picks a private builder
 * by subtype, and every builder sets page name, channel, vertical, page type Other, categories and
 * hit origin, then passes 6 as the second SegmentEvent argument. Checkout screens take channel and
 * hit origin from the event's PayPerAdOrigin, so one screen is reported under whichever origin
 * opened it. The two landing screens hard-code both values.
 */
package com.alberio.segment.internal.payPerAd

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents.MyAdsLandingViewed
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents.PayPerAdCheckoutErrorViewed
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents.PayPerAdCheckoutSuccessViewed
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents.PayPerAdCheckoutViewed
import com.alberio.tracking.events.payPerAd.PayPerAdScreenEvents.PtaLadingViewed

internal object PayPerAdScreenEventsTransformer {

    /**
     * Only the error screen adds hit information, carrying the event's errorType so that different
     * failures can be told apart under one page name. Channel and hit origin both derive from
     * origin: MY_ADS gives MyAccount and "my ads", and CHECKOUT_PTA gives PublishAd and "pta".
     */
    private fun trackCheckoutErrorViewed(screenEvents: PayPerAdCheckoutErrorViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PayPerAdLCheckoutError)
                .channel(
                    screenEvents.origin.toChannel()
                )
                .vertical(screenEvents.trackingEventCategoryTree.toVertical())
                .pageType(SegmentDataLayerPageType.Other)
                .addCategories(screenEvents.trackingEventCategoryTree)
                .hitInformation(screenEvents.errorType)
                .hitOrigin(screenEvents.origin.toHitOrigin()),
            6
        )
    }

    /**
     * Identical to the checkout builder except for the page name. Checkout, success and error are
     * told apart by PayPerAdLCheckout, PayPerAdLCheckoutSuccess and PayPerAdLCheckoutError.
     */
    private fun trackCheckoutSuccessViewed(screenEvents: PayPerAdCheckoutSuccessViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PayPerAdLCheckoutSuccess)
                .channel(
                    screenEvents.origin.toChannel()
                )
                .vertical(screenEvents.trackingEventCategoryTree.toVertical())
                .pageType(SegmentDataLayerPageType.Other)
                .addCategories(screenEvents.trackingEventCategoryTree)
                .hitOrigin(screenEvents.origin.toHitOrigin()),
            6
        )
    }

    /**
     * The checkout view sends no hit information, so its path is recorded only through channel and
     * hit origin.
     */
    private fun trackCheckoutViewed(screenEvents: PayPerAdCheckoutViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PayPerAdLCheckout)
                .channel(
                    screenEvents.origin.toChannel()
                )
                .vertical(screenEvents.trackingEventCategoryTree.toVertical())
                .pageType(SegmentDataLayerPageType.Other)
                .addCategories(screenEvents.trackingEventCategoryTree)
                .hitOrigin(screenEvents.origin.toHitOrigin()),
            6
        )
    }

    /**
     * Both landing screens use the PayPerAdLanding page name, so channel and hit origin are what
     * separate them. This one is fixed to MyAccount and "my ads", the same pair that toChannel and
     * toHitOrigin yield for MY_ADS.
     */
    private fun trackMyAdsLandingViewed(screenEvents: MyAdsLandingViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PayPerAdLanding)
                .channel(
                    SegmentDataLayerChannel.MyAccount
                )
                .vertical(screenEvents.trackingEventCategoryTree.toVertical())
                .pageType(SegmentDataLayerPageType.Other)
                .addCategories(screenEvents.trackingEventCategoryTree)
                .hitOrigin("my ads"),
            6
        )
    }

    /**
     * Counterpart for the pta path, fixed to PublishAd and "pta". These match the CHECKOUT_PTA
     * mapping, so landing and checkout views from that path line up.
     */
    private fun trackPtaLadingViewed(screenEvents: PtaLadingViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PayPerAdLanding)
                .channel(
                    SegmentDataLayerChannel.PublishAd
                )
                .vertical(screenEvents.trackingEventCategoryTree.toVertical())
                .pageType(SegmentDataLayerPageType.Other)
                .addCategories(screenEvents.trackingEventCategoryTree)
                .hitOrigin("pta"),
            6
        )
    }

    /**
     * Dispatches by smart cast. As an exhaustive when expression with no else, it will not compile
     * for a new PayPerAdScreenEvents subtype until that subtype has a builder.
     */
    fun transform(screenEvents: PayPerAdScreenEvents): SegmentEvent {
        return when (screenEvents) {
            is MyAdsLandingViewed -> trackMyAdsLandingViewed(screenEvents)
            is PayPerAdCheckoutErrorViewed -> trackCheckoutErrorViewed(screenEvents)
            is PayPerAdCheckoutViewed -> trackCheckoutViewed(screenEvents)
            is PayPerAdCheckoutSuccessViewed -> trackCheckoutSuccessViewed(screenEvents)
            is PtaLadingViewed -> trackPtaLadingViewed(screenEvents)
        }
    }
}
