/*
 * Turns a SavedSearchClick into a SavedSearchClicked Segment event. The only data it adds is the
 * clicked search's category tree, chained onto a fresh dataLayer() map.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.savedSearch.SavedSearchClick

internal object SegmentSavedSearchClickEventTransformer {
    fun transform(savedSearchClick: SavedSearchClick): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.SavedSearchClicked,
            values =
                dataLayer()
                    .addCategories(savedSearchClick.categoryTree)
        )
    }
}
