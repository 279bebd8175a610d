/*
 * Describes a list of related items: get nests each item's own map under "items", and "numitems"
 * is whatever count the caller passes, not one computed from items.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

internal data class RelatedObjectsTrackingData(
    private val items: List<RelatedObjectTrackingData>,
    private val numItems: Int,
    private val type: String,
) : SegmentDataLayerValue {
    override fun get() = mapOf(
        "items" to items.map { it.get() },
        "numitems" to numItems,
        "type" to type,
    )
}
