/*
 * Retrofit endpoint that fetches a user's pending classifieds, emitted once as an untyped Single.
 */
package com.alberio.domain.products.ads.pending

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PendingAdsService {
    @GET("api/v1/users/{userId}/classified/pendings")
    fun getPendingAds(
        @Path("userId") userId: String,
    ): Single<Any>
}
