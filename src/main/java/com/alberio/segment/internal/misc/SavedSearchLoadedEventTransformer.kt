/*
 * Reports how many saved searches were loaded as a SavedSearchesLoaded Segment event that carries
 * the count in its data layer.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.screens.SavedSearchesLoaded

internal object SavedSearchLoadedEventTransformer {

    fun transform(savedSearchesLoaded: SavedSearchesLoaded): SegmentEvent {
        return SegmentEvent(
            SegmentEventId.SavedSearchesLoaded,
            dataLayer()
                .and(
                    SegmentDataLayerKey.NumberOfSavedSearches to savedSearchesLoaded.numberOfLoadedSearches.toString()
                )
        )
    }
}
