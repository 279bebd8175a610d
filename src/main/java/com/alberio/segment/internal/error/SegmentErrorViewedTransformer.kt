/*
 * Converts an ErrorViewed event into an ErrorViewed Segment event that carries an error reason and
 * the hit origin.
 */
package com.alberio.segment.internal.error

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.errorReason
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.error.ErrorEvent.ErrorViewed

internal object SegmentErrorViewedTransformer {

    fun transform(errorViewed: ErrorViewed): SegmentEvent {
        // Because this when is used as an expression, it must be exhaustive, so adding another
        // ErrorViewed subtype stops compilation here until that subtype gets its own branch.
        return when (errorViewed) {
            is ErrorViewed.BadCategory -> {
                SegmentEvent(
                    id = SegmentEventId.ErrorViewed,
                    values = dataLayer()
                        .errorReason("Category error search_ai")
                        .hitOrigin(errorViewed.origin.label)
                )
            }
        }
    }
}
