/*
 * Abstracts ad listing queries as Singles: filtered listings, a user's ads by offset and limit,
 * ads near a coordinate, and carousel listings built from a plain filter map.
 */
package com.alberio.adList

import com.alberio.ad.dto.AdList
import com.alberio.adList.requests.GetFilteredAdListRequest
import com.alberio.domain.common.ads.listings.entity.AdsListResponse

import io.reactivex.rxjava3.core.Single

interface AdListMsRepository {

    fun getAds(request: GetFilteredAdListRequest): Single<AdsListResponse>

    fun getUserAds(userId: String, offset: Int, limit: Int): Single<AdList>

    /**
     * The token and page parameters are nullable, so they may be omitted.
     */
    fun getAdsNearMe(
        latitude: Double,
        longitude: Double,
        token: String?,
        page: Int?
    ): Single<AdList>

    fun getAdsForCarousel(filters: Map<String, String>): Single<AdsListResponse>
}
