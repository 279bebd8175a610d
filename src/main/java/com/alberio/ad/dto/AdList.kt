/*
 * One page of listing results, with pagination and optional extras, exposed through the AdListDto
 * contract.
 */
package com.alberio.ad.dto

import com.alberio.domain.common.ads.listings.entity.TotalHits

data class AdList(
    val ads: List<AdItemList>,
    val pagination: AdPagination,
    override val hasFilteredAds: Boolean = false,
    val topAds: List<AdItemList>? = null,
    val alternativeSearch: AlternativeSearch<AdItemList>? = null
) : AdListDto(ads) {
    override val totalHits: TotalHits = pagination.totalHits
    /**
     * Evaluated once at construction, so a totalHits value of 42 yields "42".
     */
    override val adCount: String = pagination.totalHits.value.toString()
}
