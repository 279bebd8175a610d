/*
 * Maps each rating event to a Segment event built from an event id alone: a picked user gives
 * RatingOnUserPicked and a user not in the list gives RatingOnUserNotInTheList.
 */
package com.alberio.segment.internal.rating

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId.RatingOnUserNotInTheList
import com.alberio.segment.internal.data.SegmentEventId.RatingOnUserPicked
import com.alberio.tracking.events.rating.RatingEvents

object SegmentRatingTrackingEventsTransformer {

    /**
     * With no else branch, any new RatingEvents subtype needs its own case here before this
     * compiles.
     */
    fun transform(ratingEvents: RatingEvents): SegmentEvent = when (ratingEvents) {
        is RatingEvents.OnUserPicked -> SegmentEvent(
            RatingOnUserPicked,
        )
        is RatingEvents.OnUserNotInTheList -> SegmentEvent(
            RatingOnUserNotInTheList,
        )
    }
}
