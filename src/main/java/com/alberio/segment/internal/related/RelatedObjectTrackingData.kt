/*
 * Describes one related item; its private id, rank and type reach the data layer only as the map
 * that get returns.
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

data class RelatedObjectTrackingData(
    private val id: String,
    private val rank: Int,
    private val type: String,
) : SegmentDataLayerValue {
    override fun get() = mapOf(
        "id" to id,
        "rank" to rank,
        "type" to type,
    )
}
