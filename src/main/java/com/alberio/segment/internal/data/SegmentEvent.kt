/*
 * Holds one event: its id, a data-layer map (empty by default) and an optional version.
 */
package com.alberio.segment.internal.data

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

data class SegmentEvent(
    val id: SegmentEventId,
    val values: Map<SegmentDataLayerKey, SegmentDataLayerValue> = emptyMap(),
    val version: Int? = null
)
