/*
 * Wraps an Int so get() hands it back unchanged as a data layer value.
 */
package com.alberio.segment.internal.data.values

data class IntegerDataLayerValue(private val integerValue: Int) : SegmentDataLayerValue {
    override fun get() = integerValue
}
