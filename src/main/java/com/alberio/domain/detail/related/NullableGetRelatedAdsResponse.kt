/*
 * Raw related-ads reply where any of the three parts may be missing, since each defaults to null.
 */
package com.alberio.domain.detail.related

data class NullableGetRelatedAdsResponse(
    val ads: List<HttpRelatedAd>? = null,
    val photos: List<HttpRelatedAdPhoto>? = null,
    val metadata: HttpRelatedAdsMetadata? = null,
)
