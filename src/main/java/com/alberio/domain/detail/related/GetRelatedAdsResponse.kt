/*
 * Holds a related-ads reply once the repository has found all three parts present.
 */
package com.alberio.domain.detail.related

data class GetRelatedAdsResponse(
    val ads: List<HttpRelatedAd>,
    val photos: List<HttpRelatedAdPhoto>,
    val metadata: HttpRelatedAdsMetadata
)
