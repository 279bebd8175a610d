/*
 * Stamps every data layer map with fixed site and platform entries, so each payload carries the
 * same common values.
 */
package com.alberio.segment.internal.data.values

import com.alberio.segment.internal.data.SegmentDataLayerKey

internal object SegmentCommonDataLayerValues {
  /**
   * Returns a new map; because the pairs are added after the input map, they replace any existing
   * Site or Platform entry, so an input with a different Site value still comes out with Site set
   * to "classifieds".
   */
  fun add(
    values: Map<SegmentDataLayerKey, SegmentDataLayerValue>
  ): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
    val siteType = "classifieds"
    val platformType = "app android"
    return values +
      (
        SegmentDataLayerKey.Site to StringDataLayerValue(
          siteType
        )
        ) + (
      SegmentDataLayerKey.Platform to StringDataLayerValue(
        platformType
      )
      )
  }
}
