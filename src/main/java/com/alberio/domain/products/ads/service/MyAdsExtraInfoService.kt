/*
 * Retrofit call that fetches extra details for several ads in one GET, sending all ids as a single
 * "ids" query value.
 */
package com.alberio.domain.products.ads.service

import com.alberio.domain.products.ads.response.MyAdsExtraInfoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface MyAdsExtraInfoService {

    @GET("/v1/ads")
    fun getExtraMyAdsInfo(@Query("ids") adIds: String): Single<MyAdsExtraInfoResponse>
}
