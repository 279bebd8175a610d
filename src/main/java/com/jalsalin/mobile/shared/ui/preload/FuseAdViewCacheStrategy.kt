/*
 * Declares how to choose which zones, each paired with its own params, should be preloaded for a
 * requested zone. The choice may depend on whether the previous instance came from cache.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

interface FuseAdViewCacheStrategy {

  /**
   * Returns the zones, with their params, that should be preloaded for the given [zone].
   */
  fun getZonesToPreload(
    zone: FuseZone,
    params: FuseAdViewParamsInternal?,
    previousInstanceWasCached: Boolean,
  ): List<Result>

  /**
   * A value pair: equals and hashCode both use zone and params, so equal results collapse to one
   * entry in sets and maps.
   */
  class Result(
    val zone: FuseZone,
    val params: FuseAdViewParamsInternal?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Result) return false

      if (zone != other.zone) return false
      if (params != other.params) return false

      return true
    }

    override fun hashCode(): Int {
      var result = zone.hashCode()
      result = 31 * result + (params?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Result(zone=$zone, params=$params)"
    }
  }
}
