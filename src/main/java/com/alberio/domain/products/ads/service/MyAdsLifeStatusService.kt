/*
 * Declares Retrofit suspend calls that change an ad's life status. The two PUTs fix the target
 * status in their paths, and the DELETE can carry a sale reason.
 */
package com.alberio.domain.products.ads.service

import com.google.gson.annotations.SerializedName

import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MyAdsLifeStatusService {

    @PUT("api/v1/classifieds/{adId}/status/PAUSED")
    suspend fun pause(@Path("adId") adId: String)

    @PUT("api/v1/classifieds/{adId}/status/ACTIVE")
    suspend fun resume(@Path("adId") adId: String)

    /**
     * When reason is null, Retrofit leaves the reason query parameter out.
     */
    @DELETE("api/v1/classifieds/{adId}")
    suspend fun delete(@Path("adId") adId: String, @Query("reason") reason: SoldReasonDto?)

    enum class SoldReasonDto {
        @SerializedName("SOLD_ON_SITE")
        SOLD_ON_SITE,
        @SerializedName("SOLD_OTHER")
        SOLD_OTHER
    }
}
