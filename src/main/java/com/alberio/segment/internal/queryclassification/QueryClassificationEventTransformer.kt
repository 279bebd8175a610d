/*
 * Turns a search query classification event into a QueryClassificationClicked Segment event whose
 * data layer holds the target category tree's categories, its vertical and the hit origin.
 */
package com.alberio.segment.internal.queryclassification

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId.QueryClassificationClicked
import com.alberio.tracking.events.search.SearchQueryClassificationEvent

internal object QueryClassificationEventTransformer {

    /**
     * An empty hit origin map becomes "none"; otherwise only its values are joined with ", ", so
     * values a and b give "a, b" and the keys are dropped.
     */
    fun transform(event: SearchQueryClassificationEvent) = SegmentEvent(
        QueryClassificationClicked,
        dataLayer()
            .addCategories(event.targetCategoryTree)
            .hitOrigin(
                event.hitOrigin.asMap().let { if (it.isEmpty()) "none" else it.values.joinToString() },
            )
            .vertical(
                event.targetCategoryTree.toVertical(),
            ),
    )
}
