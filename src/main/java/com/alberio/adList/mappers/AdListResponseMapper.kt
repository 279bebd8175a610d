package com.alberio.adList.mappers

import com.alberio.adList.responses.AdsListApiResponse
import com.alberio.adList.responses.PaginationApiResponse
import com.alberio.adList.responses.TotalHitsApiResponse
import com.alberio.adList.responses.ad.AdApiResponse
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.domain.common.ads.listings.entity.Pagination
import com.alberio.domain.common.ads.listings.entity.TotalHits

/**
 * A missing pagination stays null, but missing topAds become an empty list. segmentedSearch is
 * always null here.
 */
fun AdsListApiResponse.toDomain(): AdsListResponse =
    AdsListResponse(
        adCount,
        timestamp,
        ads.map(AdApiResponse::toDomain),
        pagination?.toDomain(),
        topAds?.map(AdApiResponse::toDomain) ?: emptyList(),
        null
    )

/**
 * The only way to reach the TotalHits mapper below; totalHits is read without a null check.
 */
private fun PaginationApiResponse.toDomain(): Pagination =
    Pagination(
        totalHits = totalHits.toDomain()
    )

private fun TotalHitsApiResponse.toDomain(): TotalHits =
    TotalHits(
        value = value,
        relation = relation
    )
