/*
 * Adds per-ad MyAd details keyed by string and a pending-ads list to a paged ads list response.
 */
package com.alberio.adListCommon

import com.alberio.adList.responses.AdsListResponse
import com.alberio.adList.services.PendingAd
import com.alberio.domain.products.ads.MyAd

data class MyAdsPageResult(
    override val adsListResponse: AdsListResponse,
    override val page: Int,
    override val timestamp: String?,
    val myAdExtraInfo: Map<String, MyAd>,
    val pendingAds: List<PendingAd>
) : AdListPageResult<AdsListResponse>(adsListResponse, page, timestamp) {
    /**
     * Pages count from 1 here: page 1 gives true, page 0 or 2 false.
     */
    val isFirstPage: Boolean
        get() = page == 1
}
