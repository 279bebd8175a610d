/*
 * Wraps an Int as a data layer value; toString() yields only the digits, so 7 prints as "7".
 */
package com.alberio.segment.internal.data.values

internal data class IntDataLayerValue(private val value: Int) : SegmentDataLayerValue {
  override fun get(): Int {
    return value
  }

  override fun toString(): String {
    return value.toString()
  }
}
