/*
 * Data layer value describing the page that shows a related carousel, by its type and an optional
 * id.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

class RelatedCarouselPageTrackingData(
    private val type: String,
    private val id: String?
) : SegmentDataLayerValue {
    /**
     * A null id stays in the map as a null value. The "id" key is not dropped.
     */
    override fun get(): Any {
        return mapOf(
            "type" to type,
            "id" to id
        )
    }
}
