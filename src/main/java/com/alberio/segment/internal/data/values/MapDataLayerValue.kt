/*
 * Wraps a string-keyed map whose values may be null; get() returns the stored map reference
 * itself.
 */
package com.alberio.segment.internal.data.values

internal data class MapDataLayerValue(private val mapValue: Map<String, Any?>) : SegmentDataLayerValue {

    override fun get(): Map<String, Any?> {
        return mapValue
    }
}
