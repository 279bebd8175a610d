/*
 * Search listing result for one page: the ad response and next-page token, plus optional carousel,
 * distance labels and category suggestion, which default to null.
 */
package com.alberio.domain.common.ads.listings.data

import com.alberio.adList.responses.AdsListResponse
import com.alberio.category.entities.AdCategory
import com.alberio.currentSearch.Search

data class SearchAdsResult(
    val search: Search,
    val page: Int,
    val adsListResponse: AdsListResponse,
    val nextPageToken: String?,
    val horizontalCarousel: HorizontalCarousel? = null,
    val searchResultsDistanceFromUser: SearchResultsDistanceFromUser? = null,
    val categorySuggestion: AdCategory? = null
) : AdsResult()
