/*
 * Common contract for every data layer value: get() exposes the wrapped payload as Any, so callers
 * must cast or stringify it.
 */
package com.alberio.segment.internal.data.values

interface SegmentDataLayerValue {
  fun get(): Any
}
