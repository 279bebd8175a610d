/*
 * Retrofit contract that fetches the advertising data for one ad, with its id in the path.
 */
package com.alberio.ad.service

import com.alberio.ad.AdvertisingResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AdvertisingService {

    @GET("v3/ads/{id}/advertising")
    fun getAdAdvertising(@Path("id") id: String): Single<AdvertisingResponse>
}
