/*
 * Result of a related-ads lookup; the defaults give an empty list, blank names and the detail
 * source.
 */
package com.alberio.domain.detail

import com.alberio.domain.detail.related.RelatedAdsSource

data class RelatedAds(
    val ads: List<RelatedAd> = emptyList(),
    val listName: String = "",
    val recommendationId: String = "",
    val source: RelatedAdsSource = RelatedAdsSource.DETAIL
)
