/*
 * Home listing result: one page of ads with its search, page number, optional next-page token and
 * distance labels.
 */
package com.alberio.domain.common.ads.listings.data

import com.alberio.ad.dto.AdListDto
import com.alberio.currentSearch.Search

data class HomeAdListResult(
    val search: Search,
    val page: Int,
    val nextPageToken: String?,
    private val searchResultsDistanceFromUser: SearchResultsDistanceFromUser?,
    val ads: AdListDto
) : AdsResult()
