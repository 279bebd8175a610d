/*
 * Merges extra targeting into every zone when shouldAdd is set, keeping existing entries first and
 * skipping ones already present by equality.
 */
package com.jalsalin.mobile.shared.config.models

fun List<FuseZone>.addTargeting(targeting: List<FuseTargeting>, shouldAdd: Boolean): List<FuseZone> {
    return map { zone ->
        if (shouldAdd) {
            val existingTargeting = zone.targeting.orEmpty()
            val newTargeting = targeting.filterNot { it in existingTargeting }
            zone.copy(targeting = existingTargeting + newTargeting)
        } else zone
    }
}
