/*
 * Retrofit definition of the GET request for an AdSense configuration: site and id fill the path,
 * each dataLayer entry becomes a query parameter, and the response arrives as an RxJava Single.
 */
package com.renvivan.adplacementmanager.infrastructure.repository

import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SaitamaConfigurationAPI {

    @GET("/saitama/v1/{site}/configuration/adsense/android/{id}")
    fun getConfigurationApi(
        @Path("id") id: String,
        @Path("site") site: String,
        @QueryMap dataLayer: Map<String, String>
    ): Single<GetAdSenseConfigurationResponse>
}
