/*
 * Maps onboarding tracking events to Segment page-viewed events. Each event is tagged with the
 * data-layer page name of the screen that was seen, and the seller and buyer screens differ only
 * in that page name.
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

internal object OnboardingEventTransformer {

    /**
     * The when is an expression with no else branch, so it must cover every
     * OnboardingTrackingEvents value, and a new event will not compile until it gets a branch
     * here. Branches match by equality rather than by type, since each event is a single object.
     */
    fun transform(trackingEvent: OnboardingTrackingEvents): SegmentEvent {
        return when (trackingEvent) {
            MAExpressSellerOnboardingFirstPageViewed -> SegmentEvent(
                id = SegmentEventId.PageViewed,
                values = dataLayer().pageName(SegmentDataLayerPageName.OnboardingMaExpressSellerPageName)
            )

            MAExpressBuyerOnboardingSecondPageViewed -> SegmentEvent(
                id = SegmentEventId.PageViewed,
                values = dataLayer().pageName(SegmentDataLayerPageName.OnboardingMaExpressBuyerPageName)
            )
        }
    }
}
