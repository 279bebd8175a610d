/*
 * Retrofit description of the personalisation endpoints. Each call puts the user ID into the URL
 * path and returns the same RetargetingResponse shape, so a caller can map every list type with
 * one converter.
 */
package com.alberio.retargeting.service

import com.alberio.retargeting.service.response.RetargetingResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RetargetingService {

    /**
     * Retrofit fills {userId} from the annotated parameter. Because the path starts with a slash,
     * it resolves from the host root of the base URL rather than below any path the base URL has.
     */
    @GET("/v1/personalisations/{userId}/recently-related-favorite-ads")
    suspend fun getRelatedFavoriteAds(
        @Path("userId") userId: String
    ): RetargetingResponse

    @GET("/v1/personalisations/{userId}/price-drops")
    suspend fun getPriceDropAds(
        @Path("userId") userId: String
    ): RetargetingResponse

    @GET("/v1/personalisations/{userId}/recently-viewed-ads")
    suspend fun getRecentlyViewedAds(
        @Path("userId") userId: String
    ): RetargetingResponse

    @GET("/v1/personalisations/{userId}/favorites-state-changed")
    suspend fun getFavoritesStateChanged(
        @Path("userId") userId: String
    ): RetargetingResponse

    @GET("/v1/personalisations/{userId}/favorites-no-contacted")
    suspend fun getFavoritesNoContacted(
        @Path("userId") userId: String
    ): RetargetingResponse
}
