/*
 * Wraps a Boolean as a data layer value; both get() and toString() expose the bare boolean.
 */
package com.alberio.segment.internal.data.values

internal data class BooleanDataLayerValue(private val value: Boolean) : SegmentDataLayerValue {
  override fun get(): Boolean {
    return value
  }

  override fun toString(): String {
    return value.toString()
  }
}
