/*
 * Declares the Retrofit call that fetches pole-position ads.
 */
package com.alberio.promotedAd.internal

import com.alberio.ad.Ad
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PolePositionService {
    /**
     * Every filter entry is sent as a query parameter.
     */
    @GET("v3/pole-position-ads")
    fun getPolePositionAds(@QueryMap filters: Map<String, String>): Single<List<Ad>>
}
