/*
 * Declares Retrofit endpoints that fetch the ads related to one ad id, each decoded into
 * RecommendedAdListResponse. The ad id fills the path segment, and the related-classifieds call
 * also sends a user id, a platform and a source as request headers.
 */
package com.alberio.data.ad.recommender.service

import com.alberio.data.ad.recommender.service.response.RecommendedAdListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RecommendedAdListService {

    @GET("/v1/related-items/{adId}")
    suspend fun getRecommendedAds(@Path("adId") adId: String): RecommendedAdListResponse

    @GET("/v2/related-items/{adId}")
    suspend fun getRecommendedAdsV2(@Path("adId") adId: String): RecommendedAdListResponse

    @GET("/v2/related-classifieds/{adId}")
    suspend fun getP10nRecommendedAds(
        @Header("X-P10N-User-Id") userId: String,
        @Header("X-P10N-Platform") platform: String,
        @Header("X-P10N-Source") source: String,
        @Path("adId") adId: String
    ): RecommendedAdListResponse

}
