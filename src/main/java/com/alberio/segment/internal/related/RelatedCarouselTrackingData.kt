/*
 * Describes one related-ads carousel for the Segment data layer: its items, item count, source,
 * rank and name.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

class RelatedCarouselTrackingData(
    private val items: List<RelatedObjectTrackingData>,
    private val numItems: Int,
    private val source: String,
    private val rank: Int,
    private val carouselName: String
) : SegmentDataLayerValue {
    /**
     * numitems is whatever the caller passed, not items.size, so the two can differ. Each item
     * becomes its own map inside the "ads" list.
     */
    override fun get(): Any {
        return mapOf(
            "ads" to items.map(RelatedObjectTrackingData::get),
            "numitems" to numItems,
            "source" to source,
            "carousel_name" to carouselName,
            "rank" to rank
        )
    }
}
