package com.fenlelia.android.saitama.infrastructure.repository.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The advertised-page endpoint: the page's configuration for a request, with the user's IAB TCF
 * consent string when there is one.
 */
internal interface SaitamaApiClient {
    @POST("/saitama/v1/display/advertised-page")
    fun getAdvertisingConfiguration(
        @Header("X-Iab-Tc-String") tcString: String?,
        @Body request: DisplayAdvertisedPageRequestResource,
    ): Call<DisplayAdvertisedPageResource>
}
