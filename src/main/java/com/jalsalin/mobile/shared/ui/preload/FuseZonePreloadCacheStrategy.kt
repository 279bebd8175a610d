/*
 * Chooses which zone, and with which params, to load ahead of time after a zone is shown. A zone
 * without the preload flag yields no results. Otherwise exactly one result is returned: the zone
 * that follows it in its family, or the zone itself when there is no family or the zone is not in
 * it. The params get their position targeting value advanced by one.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.utils.numericSuffix

class FuseZonePreloadCacheStrategy(
    private val familySupplier: FuseZoneFamilySupplier? = null,
    private val positionKeyName: String = "pos",
) : FuseAdViewCacheStrategy {
    override fun getZonesToPreload(
        zone: FuseZone,
        params: FuseAdViewParamsInternal?,
        previousInstanceWasCached: Boolean,
    ): List<FuseAdViewCacheStrategy.Result> =
        if (!zone.preload) {
            emptyList()
        } else {
            // With family zones [a, b, c]: zone b gives c, zone c stays c, and a zone missing from
            // the family falls back to itself.
            listOf(
                FuseAdViewCacheStrategy.Result(
                    zone =
                        familySupplier?.getFamily(zone.code)?.let { family ->
                            family.zoneAfter(zone)
                        } ?: zone,
                    params = params?.incrementParameter(positionKeyName),
                ),
            )
        }
}

// Next zone in the family; stays on the last zone when [zone] is already last.
private fun FuseZoneFamily.zoneAfter(zone: FuseZone): FuseZone? {
    val idx = zones.indexOfFirst { it.code == zone.code }
    // A null result here lets the caller's elvis fall back to the original zone.
    return if (idx == -1) {
        null
    } else {
        val next = (idx + 1).coerceAtMost(zones.lastIndex)
        zones.getOrNull(next)
    }
}

private fun FuseAdViewParamsInternal.incrementParameter(key: String): FuseAdViewParamsInternal {
    val values = customTargeting?.get(key)

    // Only a single-valued entry is rewritten; a missing, empty or multi-valued entry returns an
    // unchanged copy.
    return if (values == null || values.size != 1) {
        copy()
    } else {
        // Example: "pos" = ["top3"] has suffix 3, which becomes "top" + 4 = "top4"; a value with
        // no numeric suffix is copied unchanged.
        values.first().numericSuffix()?.let { number ->
            val newNumberText = values.first().removeSuffix(number.toString()) + (number + 1)
            copy(
                customTargeting =
                    customTargeting!!.toMutableMap().apply {
                        // Only this key is replaced; every other targeting entry is carried over.
                        put(key, listOf(newNumberText))
                    },
            )
        } ?: copy()
    }
}
