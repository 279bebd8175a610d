/*
 * Wraps a string as a data layer value whose get() and toString() both return it unchanged.
 */
package com.alberio.segment.internal.data.values

internal data class StringDataLayerValue(private val stringValue: String) : SegmentDataLayerValue {
    override fun get(): String = stringValue

    override fun toString(): String = stringValue
}
