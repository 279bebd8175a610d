/*
 * Data access for the user's ads: extra info comes back through an RxJava Single, while the other
 * calls suspend.
 */
package com.alberio.domain.products.ads

import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.domain.products.ads.response.MyAdsExtraInfoResponse
import com.alberio.domain.products.ads.response.MyFilteredAdsResponse

import io.reactivex.rxjava3.core.Single

interface MyAdsRepository {
    /**
     * The Single emits one response covering all the given ids, or an error.
     */
    fun getMyAdsExtraInfo(adIds: List<String>): Single<MyAdsExtraInfoResponse>
    /**
     * page and adsToLoad select the slice to fetch; query is optional.
     */
    suspend fun getMyPausedAds(page: Int, adsToLoad: Int, query: String?): MyFilteredAdsResponse
    suspend fun getMySoldAds(page: Int, adsToLoad: Int, query: String?): MyFilteredAdsResponse
    suspend fun getMyAdsCount(): MyAdsCount
    suspend fun pause(adId: String)
    suspend fun resume(adId: String)
    suspend fun delete(adId: String, soldOnSite: Boolean)
}
