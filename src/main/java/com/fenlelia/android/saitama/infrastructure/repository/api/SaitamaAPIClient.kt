/*
 * Retrofit interface that posts a ConfigurationRequest as the request body and returns a Call for
 * the advertising configuration.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SaitamaAPIClient {
    @POST("/saitama/v1/display/configuration")
    fun getAdvertisingConfiguration(@Body request: ConfigurationRequest): Call<AdvertisingConfigurationResource>
}
