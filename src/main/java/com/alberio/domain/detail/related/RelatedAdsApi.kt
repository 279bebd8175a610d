/*
 * Retrofit interface for the two endpoints that return ads tied to one item. Both send the same
 * user, platform and source headers, put the item id in the path, and return a single-value Rx
 * stream.
 */
package com.alberio.domain.detail.related

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RelatedAdsApi {

    @GET("/legacy/related-classifieds/{itemId}")
    fun getRecommendedAds(
        @Header("X-P10N-User-Id") userId: String,
        @Header("X-P10N-Platform") platform: String,
        @Header("X-P10N-Source") source: String,
        @Path("itemId") itemId: String
    ): Single<GetRecommendedAdsResponse>

    /**
     * Returns the nullable reply. RelatedAdsRepository.getRelatedAds checks it before exposing a
     * GetRelatedAdsResponse.
     */
    @GET("/v1/related-ads/{itemId}")
    fun getRelatedAds(
        @Header("X-P10N-User-Id") userId: String,
        @Header("X-P10N-Platform") platform: String,
        @Header("X-P10N-Source") source: String,
        @Path("itemId") itemId: String
    ): Single<NullableGetRelatedAdsResponse>
}
