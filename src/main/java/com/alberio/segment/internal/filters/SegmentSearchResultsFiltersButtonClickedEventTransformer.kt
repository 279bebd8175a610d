/*
 * Maps a search-results filters-button click to a ButtonClicked Segment event labelled "filters
 * viewed" that carries the event's vertical. Unlike the active-filter transformer, it adds no hit
 * information.
 */
package com.alberio.segment.internal.filters

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.adList.SearchResultsFiltersButtonClicked

internal object SegmentSearchResultsFiltersButtonClickedEventTransformer {

    /**
     * Every event from this transformer carries this label, so editing it changes them all.
     */
    const val FILTERS_VIEWED_LABEL = "filters viewed"

    internal fun transform(trackingEvent: SearchResultsFiltersButtonClicked): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label(FILTERS_VIEWED_LABEL)
                .vertical(vertical = trackingEvent.vertical),
            2
        )
}
