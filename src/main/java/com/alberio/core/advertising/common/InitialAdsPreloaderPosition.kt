/*
 * Ad-map entry that names which ad IDs to preload at its organic position.
 */
package com.alberio.core.advertising.common

data class InitialAdsPreloaderPosition(
    override val organicPosition: Int,
    val ids: List<SaitamaAdListingId>
) : AdvertisingPosition(organicPosition)
