/*
 * Builds Segment events for a successful saved-search save (SearchSaved) and for a deletion
 * (SearchDeleted). The two transform overloads are chosen by argument type. Both fill the data
 * layer the same way, with the category tree and the tracking ad type, so only the event id
 * differs.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.adType
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.savedSearch.SaveSearchSuccess
import com.alberio.tracking.events.savedSearch.SavedSearchDeleted

internal object SegmentSaveSearchEventTransformer {
    fun transform(saveSearchSuccess: SaveSearchSuccess): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.SearchSaved,
            values =
                dataLayer()
                    .addCategories(saveSearchSuccess.categoryTree)
                    .adType(saveSearchSuccess.trackingAdType)
        )
    }

    /**
     * The overload is resolved at compile time from the static argument type, so callers must pass
     * a SavedSearchDeleted to get the SearchDeleted id.
     */
    fun transform(event: SavedSearchDeleted): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.SearchDeleted,
            values =
                dataLayer()
                    .addCategories(event.categoryTree)
                    .adType(event.trackingAdType)
        )
    }
}
