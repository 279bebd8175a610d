/*
 * Page number, page size, hit total and a nullable next-page token for one listing page.
 */
package com.alberio.ad.dto

import com.alberio.domain.common.ads.listings.entity.TotalHits

data class AdPagination(
    val nextToken: String?,
    val page: Int,
    val totalHits: TotalHits,
    val resultsPerPage: Int = 0
)
