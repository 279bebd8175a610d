/*
 * Retrofit contract for two ad lists, both parsed into AdListResponse.
 */
package com.alberio.ad.service

import com.alberio.ad.service.responses.AdListResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AdListService {

    /**
     * Fetches a user's ads in slices, where offset and limit choose which part of the list comes
     * back.
     */
    @GET("v3/classifieds")
    fun getUserAds(@Query("userId") userId: String,
                   @Query("offset") offset: Int,
                   @Query("limit") limit: Int
    ): Single<AdListResponse>

    /**
     * Retrofit leaves the token and page query parameters out when they are null.
     */
    @GET("v1/search-listing/named-searches/near_me")
    fun getAdsNearMe(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("token") token: String?,
        @Query("page") page: Int?
    ): Single<AdListResponse>
}
