/*
 * Retrofit endpoint fetching one product's logo details, with its id filled into the path and the
 * result emitted as a Single.
 */
package com.renvivan.adplacementmanager.infrastructure.twintail.repository.api

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TwintailAPI {

    @GET("/twintail/v1/product/{productId}/logos/detail")
    fun getProductLogos(@Path("productId") productId: String): Single<GetTwintailProductLogosResponse>
}
