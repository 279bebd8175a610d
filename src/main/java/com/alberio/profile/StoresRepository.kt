/*
 * Pass-through to StoresService with no caching or mapping. page stays a String, and a null
 * timestamp reaches the service unchanged.
 */
package com.alberio.profile

import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.profile.data.StoreProfile
import com.alberio.profile.internal.StoresService

import io.reactivex.rxjava3.core.Single

class StoresRepository(private val storesService: StoresService) {
    fun getStoreProfile(storeId: String): Single<StoreProfile> = storesService.getStoreProfile(storeId)

    fun getStoreAds(
        storeId: String,
        page: String,
        adsPerPage: Int,
        timestamp: String?,
    ): Single<AdsListResponse> = storesService.getStoreAds(storeId, page, adsPerPage, timestamp)
}
