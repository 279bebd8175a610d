/*
 * Adapts a HomeAdListResult into AdListPageResult, passing its ads, page and next-page token as
 * the timestamp, plus a showFooter flag.
 */
package com.alberio.adListCommon

import com.alberio.ad.dto.AdListDto
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.data.HomeAdListResult

data class HomeResultsPageResult(
    private val adListResult: HomeAdListResult,
    val showFooter: Boolean
) : AdListPageResult<AdListDto>(adListResult.ads, adListResult.page, adListResult.nextPageToken) {
    /**
     * Copied from adListResult once, at construction.
     */
    private val search: Search = adListResult.search
}
