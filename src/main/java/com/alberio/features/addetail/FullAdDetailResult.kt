/*
 * Possible results for the ad detail screen: a cached ad with empty related ads, a cache miss, a
 * fully loaded ad with its related ads, or a failure.
 */
package com.alberio.features.addetail

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.detail.RelatedAds

sealed class FullAdDetailResult {
    data class Cached(val adDetail: AdDetail, val relatedAds: RelatedAds) : FullAdDetailResult()
    object NotCached : FullAdDetailResult()
    data class Loaded(val adDetail: AdDetail, val relatedAds: RelatedAds) : FullAdDetailResult()
    data class Error(val error: Throwable) : FullAdDetailResult()
}
