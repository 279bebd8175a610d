/*
 * Retrofit interface for the recommended-ads endpoints; every call returns an RxJava Single that
 * emits one RecommendedAdForHomeResponse or an error.
 */
package com.alberio.home.recommended

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface RecommendedAdService {

    @GET("/v1/recommended-ads")
    fun getRecommendedAdsForHome(): Single<RecommendedAdForHomeResponse>

    @GET("/v1/user-recommendations/{userId}")
    fun getRecommendedAdsForUser(@Path("userId") userId: String): Single<RecommendedAdForHomeResponse>

    /**
     * Same path parameter and response type as the v1 call; only the versioned path differs.
     */
    @GET("/v2/user-recommendations/{userId}")
    fun getRecommendedAdsForUserV2(@Path("userId") userId: String): Single<RecommendedAdForHomeResponse>
}
