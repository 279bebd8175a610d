/*
 * Turns a rating screen event into a PageViewed Segment event on the Rating channel, choosing the
 * page name from the event's step number and adding a user type from its isBuyer flag.
 */
package com.alberio.segment.internal.rating

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.userType
import com.alberio.segment.internal.data.SegmentDataLayerKey.Channel
import com.alberio.segment.internal.data.SegmentDataLayerKey.PageName
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId.PageViewed
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel.Rating
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName.RatingFeedbackStep1
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName.RatingFeedbackStep2
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName.RatingFeedbackStep3
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName.RatingFeedbackStep4
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName.RatingFeedbackStep5
import com.alberio.tracking.events.rating.RatingScreenEvents

object SegmentRatingScreenEventsTransformer {

    /**
     * Steps 1 to 4 map to their own page names; any other number, including 0, 5, 6 or a negative
     * value, falls into the else branch and is reported as RatingFeedbackStep5.
     */
    private fun getPageNameForEvent(trackingScreen: RatingScreenEvents) = when (trackingScreen.stepNumber) {
        1 -> RatingFeedbackStep1
        2 -> RatingFeedbackStep2
        3 -> RatingFeedbackStep3
        4 -> RatingFeedbackStep4
        else -> RatingFeedbackStep5
    }

    /**
     * The page name and channel form the initial data layer entries, and userType is applied to
     * that map afterwards.
     */
    fun transform(trackingScreen: RatingScreenEvents) = SegmentEvent(
        PageViewed,
        dataLayer(
            PageName to getPageNameForEvent(trackingScreen),
            Channel to Rating,
        ).userType(trackingScreen.isBuyer),
    )
}
