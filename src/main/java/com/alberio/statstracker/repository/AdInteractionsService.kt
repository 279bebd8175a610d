/*
 * Declares a POST that records an ad as recently viewed, with the ad id filling the URL path.
 */
package com.alberio.statstracker.repository

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.POST
import retrofit2.http.Path

interface AdInteractionsService {

    @POST("v3/ads/{adId}/interactions/recently-viewed")
    fun adDetailScreenEvent(@Path("adId") adId: String): Completable
}
