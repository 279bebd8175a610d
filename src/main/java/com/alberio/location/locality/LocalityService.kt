/*
 * Retrofit interface that fetches the localities matching a name, placed in the URL path, and
 * delivers the list once as an Rx Single.
 */
package com.alberio.location.locality

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LocalityService {

    @GET("v1/locality/{localityName}/localities")
    fun getLocalityByName(
        @Path("localityName") localityName: String
    ): Single<List<LocalityDto>>
}
