/*
 * Turns onboarding page views into PageViewed Segment events, covering the visibility-products
 * flow and the seller and buyer express flows. All four share one event id and differ only in the
 * page name put in the data layer. No vertical or channel is set.
 */
package com.alberio.segment.internal.onboarding

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.events.onboarding.MAExpressBuyerOnboardingSecondPageViewed
import com.alberio.tracking.events.onboarding.MAExpressSellerOnboardingFirstPageViewed
import com.alberio.tracking.events.onboarding.OnboardingTrackingEvents
import com.alberio.tracking.events.onboarding.VisibilityProductsOnboardingFirstPageViewed
import com.alberio.tracking.events.onboarding.VisibilityProductsOnboardingSecondPageViewed

internal object VisibilityProductsOnboardingEventTransformer {

    /**
     * Each branch compares the event to a single object by equality. The when has no else, so
     * every OnboardingTrackingEvents subtype must appear here for the code to compile.
     */
    fun transform(trackingEvent: OnboardingTrackingEvents): SegmentEvent =
        when(trackingEvent) {
            VisibilityProductsOnboardingFirstPageViewed -> {
                SegmentEvent(
                    SegmentEventId.PageViewed,
                    dataLayer()
                        .pageName(SegmentDataLayerPageName.OnboardingVisibilityProductsFirstPageName)
                )
            }

            VisibilityProductsOnboardingSecondPageViewed -> {
                SegmentEvent(
                    SegmentEventId.PageViewed,
                    dataLayer()
                        .pageName(SegmentDataLayerPageName.OnboardingVisibilityProductsSecondPageName)
                )
            }

            // Each express flow sends one page name. The seller name comes from its first-page
            // object and the buyer name from its second-page object.
            MAExpressSellerOnboardingFirstPageViewed -> {
                SegmentEvent(
                    SegmentEventId.PageViewed,
                    dataLayer()
                        .pageName(SegmentDataLayerPageName.OnboardingMaExpressSellerPageName)
                )
            }

            MAExpressBuyerOnboardingSecondPageViewed -> {
                SegmentEvent(
                    SegmentEventId.PageViewed,
                    dataLayer()
                        .pageName(SegmentDataLayerPageName.OnboardingMaExpressBuyerPageName)
                )
            }
        }
}
