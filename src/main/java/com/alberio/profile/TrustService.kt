/*
 * Retrofit endpoints for a user's sales figure and trust badge. Both paths are relative, so they
 * extend the base URL.
 */
package com.alberio.profile

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TrustService {
    @GET("v1/users/{userId}/sales")
    fun getSales(@Path("userId") userId: String): Single<SoldOnSiteResponse>

    @GET("v1/users/{userId}/trust-signals")
    fun getTrustedUserBadget(@Path("userId") userId: String): Single<TrustedUserBadgetResponse>
}
