/*
 * Shared contract for listing results: the ads plus a display count, total hits and a filtered
 * flag.
 */
package com.alberio.ad.dto

import com.alberio.domain.common.ads.listings.entity.TotalHits

abstract class AdListDto(open val adList: List<AdDefinition>) {
    abstract val adCount: String
    abstract val totalHits: TotalHits
    abstract val hasFilteredAds: Boolean
}
