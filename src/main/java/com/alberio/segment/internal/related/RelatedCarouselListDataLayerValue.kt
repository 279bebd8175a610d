/*
 * Exposes a whole list of carousels as one data layer value.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

class RelatedCarouselListDataLayerValue(private val carousels: List<RelatedCarouselTrackingData>) :
    SegmentDataLayerValue {
    /**
     * Returns each carousel's map in input order. An empty list yields an empty list.
     */
    override fun get(): Any = carousels.map(RelatedCarouselTrackingData::get)
}
