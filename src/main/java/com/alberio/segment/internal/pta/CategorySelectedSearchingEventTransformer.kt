/*
 * Reports that a category was picked while searching in the publish-ad category picker.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.category
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.categoryPicker.CategorySelectedSearching

object CategorySelectedSearchingEventTransformer {

    /**
     * The chosen category name goes through the category setter. The typed search text is added as
     * a raw pair under the KeywordPTA key by using and, because there is no dedicated setter for
     * it.
     */
    fun transform(trackingEvent: CategorySelectedSearching): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.CategorySelectedWhileSearching,
            values = dataLayer()
                .category(trackingEvent.categoryName)
                .and(SegmentDataLayerKey.KeywordPTA to trackingEvent.searchText)
        )
}
