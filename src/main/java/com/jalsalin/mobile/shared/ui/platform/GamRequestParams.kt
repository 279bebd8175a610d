/*
 * Describes one ad request by unit id, sizes and optional params. Equality ignores the case of the
 * id and compares sizes with equalsIgnoreOrder. Targeting is applied to the id only when
 * realAdUnitId is read.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.utils.applyTargetingToAdUnitId
import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder

class GamRequestParams(
  val adUnitId: String,
  val adSizes: List<GamSize>,
  val params: FuseAdViewParamsInternal?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamRequestParams) return false

    if (!adUnitId.equals(other.adUnitId, ignoreCase = true)) return false
    if (!adSizes.equalsIgnoreOrder(other.adSizes)) return false
    return params.sameParams(other.params)
  }

  /**
   * Recomputed on every read from adUnitId and the params' customTargeting, and not used by equals
   * or hashCode.
   */
  val realAdUnitId: String
    get() = adUnitId.applyTargetingToAdUnitId(params?.customTargeting)

  override fun hashCode(): Int {
    // The lowercased id and the set of sizes are hashed so that ids differing only in case, and
    // sizes listed in another order, give the same hash.
    var result = adUnitId.lowercase().hashCode()
    result = 31 * result + adSizes.toSet().hashCode()
    result = 31 * result + (params?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "GamRequestParams(adUnitId=$adUnitId, adSizes=$adSizes, params=$params)"

  /**
   * Reduces to plain equality on params, with two nulls counting as equal.
   */
  private fun FuseAdViewParamsInternal?.sameParams(other: FuseAdViewParamsInternal?) =
    (this == null && other == null) ||
      ((this != null && other != null) && this == other)
}
