/*
 * Unpacks a SearchAdsResult into AdListPageResult: response, page, next-page token as timestamp,
 * horizontal carousel, and the alternative search read from the response itself.
 */
package com.alberio.adListCommon

import com.alberio.adList.responses.AdsListResponse
import com.alberio.category.entities.AdCategory
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.data.SearchAdsResult

data class SearchResultsPageResult(
    val searchAdsResult: SearchAdsResult
) : AdListPageResult<AdsListResponse>(
    adsListResponse = searchAdsResult.adsListResponse,
    page = searchAdsResult.page,
    timestamp = searchAdsResult.nextPageToken,
    horizontalCarousel = searchAdsResult.horizontalCarousel,
    alternativeSearch = searchAdsResult.adsListResponse.alternativeSearch
) {
    /**
     * Body properties are left out of the generated equals, hashCode and copy, but both derive
     * from searchAdsResult, which is compared.
     */
    val search: Search = searchAdsResult.search
    private val categorySuggestion: AdCategory? = searchAdsResult.categorySuggestion
}
