/*
 * Declares Retrofit suspend calls for one user's ads: a count, a paged v1 list filtered by keyword
 * and status, and a token-based v2 list.
 */
package com.alberio.domain.products.ads.service

import com.google.gson.annotations.SerializedName
import com.alberio.domain.products.ads.response.MyAdsCountResponse
import com.alberio.domain.products.ads.response.MyFilteredAdsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MyAdsService {

    @GET("v1/users/{userId}/classifieds/count")
    suspend fun getMyAdsCount(@Path("userId") userId: String): MyAdsCountResponse

    /**
     * Retrofit sends each entry of filter as its own status query value. A null keyword drops that
     * parameter.
     */
    @GET("v1/users/{userId}/classifieds")
    suspend fun getMyFilteredAds(
        @Path("userId") userId: String,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?,
        @Query("status") filter: Array<MyAdFilterDto>
    ): MyFilteredAdsResponse

    /**
     * Unlike the v1 list, this call needs a token and returns an untyped body.
     */
    @GET("v2/users/{userId}/classifieds")
    suspend fun getMyAds(
        @Path("userId") userId: String,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("token") token: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?
    ): Any

    /**
     * The constant SOLD carries the serialized name SOLD_ON_SITE, so it differs from its JSON
     * value.
     */
    enum class MyAdFilterDto {
        @SerializedName("SOLD_ON_SITE")
        SOLD,
        @SerializedName("PAUSED")
        PAUSED,
        @SerializedName("PENDING_TO_PAY")
        PENDING_TO_PAY
    }
}
