/*
 * Bundles an ads list response with its page number and nullable timestamp, handing all three to
 * AdListPageResult unchanged.
 */
package com.alberio.adListCommon

import com.alberio.domain.common.ads.listings.entity.AdsListResponse

data class RecommendedAdsPageResult(
    override val adsListResponse: AdsListResponse,
    override val page: Int,
    override val timestamp: String?
) : AdListPageResult<AdsListResponse>(adsListResponse, page, timestamp)
