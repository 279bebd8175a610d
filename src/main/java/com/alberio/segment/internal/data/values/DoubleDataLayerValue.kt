/*
 * Wraps a Double as a data layer value whose get() and toString() both expose the plain number.
 */
package com.alberio.segment.internal.data.values

data class DoubleDataLayerValue(private val value: Double) : SegmentDataLayerValue {
    override fun get() = value

    override fun toString(): String = value.toString()
}
