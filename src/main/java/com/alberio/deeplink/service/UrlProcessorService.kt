/*
 * Retrofit call that appends the given path, which Retrofit treats as already encoded, to /v2/search-urls and
 * sends every map entry as a query parameter.
 */
package com.alberio.deeplink.service

import com.alberio.deeplink.service.response.UrlProcessorResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface UrlProcessorService {

    @GET("/v2/search-urls{path}")
    fun processUrl(@Path("path", encoded = true) path: String, @QueryMap query: Map<String, String>): Single<UrlProcessorResponse>
}
