/*
 * Declares the Retrofit endpoints for one store: its profile, and a single page of its ads, each
 * returned as an RxJava Single.
 */
package com.alberio.profile.internal

import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.profile.data.StoreProfile
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoresService {

    @GET("v2/stores/{storeId}")
    fun getStoreProfile(
        @Path("storeId") storeId: String,
    ): Single<StoreProfile>

    /**
     * Retrofit leaves a null timestamp out of the query string, so a caller can send this request
     * without one.
     */
    @GET("v2/stores/{storeId}/ads")
    fun getStoreAds(
        @Path("storeId") storeId: String,
        @Query("pag") pag: String,
        @Query("rpag") adsPerPage: Int,
        @Query("timestamp") timestamp: String?,
    ): Single<AdsListResponse>
}
