/*
 * Retrofit call that sends a deep link as the link query parameter to v3/ads/deeplink and returns
 * its search response.
 */
package com.alberio.deeplink.service

import com.alberio.deeplink.data.DeepLinkSearchResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface DeepLinkService {

    @GET("v3/ads/deeplink")
    fun getSearch(@Query("link") deepLink: String): Single<DeepLinkSearchResponse>
}
