/*
 * Wraps one clicked carousel item and its list type as a Segment data layer value.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

class RelatedCarouselClickedTrackingData(
    val item: RelatedObjectTrackingData,
    val listType: String
) : SegmentDataLayerValue {
    /**
     * The item's map is nested under "ads" as a single map, not a list.
     */
    override fun get(): Any = mapOf(
        "ads" to item.get(),
        "list_type" to listType
    )
}
