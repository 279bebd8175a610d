/*
 * Retrofit call that fetches, as a single Rx result, the category ids blocked for one user.
 */
package com.alberio.blocked

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BlockedCategoriesForPublishingService {
    @GET("api/v1/users/{userId}/classifieds/blockedCategories")
    fun fetchBlockedCategories(@Path("userId") userId: String): Single<GetBlockedCategoriesResponse>
}
