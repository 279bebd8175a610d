/*
 * Extension that wraps an Int in IntegerDataLayerValue and returns it typed only as the
 * SegmentDataLayerValue interface.
 */
@file:JvmName("IntegerDataLayerValueKt")

package com.alberio.segment.internal.data.values

internal fun Int.asIntegerDataLayerValue(): SegmentDataLayerValue {
  return IntegerDataLayerValue(this)
}
