/*
 * Declares a Retrofit GET that lists the zones of a locality by its id.
 */
package com.alberio.formbuilder.network

import com.alberio.formbuilder.models.ZoneDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ZonesService {
    @GET("v1/localities/{localityId}/zones")
    suspend fun getZonesBy(
        @Path("localityId") localityId: String
    ): List<ZoneDto>
}
