/*
 * Declares two HTTP POST endpoints that put the ad id into the path. Each returns a Completable
 * that only signals completion or error.
 */
package com.alberio.domain.products.reserve.repository

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.POST
import retrofit2.http.Path

interface ReservationService {
    @POST("api/v1/ads/{adId}/release")
    fun release(@Path("adId") adId: String): Completable

    @POST("api/v1/ads/{adId}/reserve")
    fun reserve(@Path("adId") adId: String): Completable
}
