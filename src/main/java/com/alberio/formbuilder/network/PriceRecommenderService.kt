/*
 * Declares a Retrofit GET for a car's recommended price, with all request parameters passed as a
 * query map.
 */
package com.alberio.formbuilder.network

import com.alberio.formbuilder.models.PriceRecommenderResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PriceRecommenderService {
    @GET("/v1/car-recommended-price")
    suspend fun getPrice(
        @QueryMap params: Map<String, String?>
    ): PriceRecommenderResponse
}
