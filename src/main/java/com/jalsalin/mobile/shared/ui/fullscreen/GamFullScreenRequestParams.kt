/*
 * Holds the inputs of one full-screen GAM request and gives it value equality, so equal params can
 * serve as cache keys. realAdUnitId is derived from the stored ad unit id and the params' custom
 * targeting.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.utils.applyTargetingToAdUnitId

class GamFullScreenRequestParams(
    private val adUnitId: String,
    val adType: FuseFullScreenAdType,
    val prebidConfigId: String?,
    val amazonSlotUuid: String?,
    val params: FuseAdViewParamsInternal?,
) {
    /**
     * The value is computed on every read and never stored, so it always reflects the current
     * custom targeting of params.
     */
    val realAdUnitId: String
        get() = adUnitId.applyTargetingToAdUnitId(params?.customTargeting)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamFullScreenRequestParams) return false
        // Equality uses the raw adUnitId, not realAdUnitId, and params is compared through its own
        // equals.
        if (adUnitId != other.adUnitId) return false
        if (adType != other.adType) return false
        if (prebidConfigId != other.prebidConfigId) return false
        if (amazonSlotUuid != other.amazonSlotUuid) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same five fields in the same order as equals, using a multiplier of 31, and a
        // null field adds 0; equal objects therefore get equal hashes.
        var result = adUnitId.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + (prebidConfigId?.hashCode() ?: 0)
        result = 31 * result + (amazonSlotUuid?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GamFullScreenRequestParams(adUnitId=$adUnitId, adType=$adType, prebidConfigId=$prebidConfigId, " +
            "amazonSlotUuid=$amazonSlotUuid, params=$params)"
}
