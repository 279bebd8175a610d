/*
 * Data holder for a related-ads carousel: its name, source, rank, item count and ad impressions.
 */
package com.alberio.tracking.events.related

import com.alberio.tracking.events.merchan.MerchanTrackingData

data class RelatedAdCarousel(
    val carouselName: String,
    val source: String,
    val rank: Int,
    val itemCount: Int,
    val ads: List<MerchanTrackingData.AdImpression>
)
