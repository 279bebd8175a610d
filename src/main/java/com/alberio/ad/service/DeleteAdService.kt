/*
 * Retrofit contract that deletes one ad, where the Completable carries no body and only signals
 * success or error.
 */
package com.alberio.ad.service

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.DELETE
import retrofit2.http.Path

interface DeleteAdService {

    @DELETE("api/v1/classifieds/{adId}")
    fun removeAd(
        @Path("adId") adId: String,
    ): Completable
}
