/*
 * Retrofit interface that fetches, as a suspending call, the car versions listed for one ad.
 */
package com.alberio.data.sellcartoprofessionaldealer.classifieds

import com.alberio.data.sellcartoprofessionaldealer.classifieds.models.responses.GetCarVersionsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SellCarToProfessionalDealerClassifiedsService {

    /**
     * adId is substituted into the path segment.
     */
    @GET("/api/v1/classifieds/{adId}/car-versions")
    suspend fun getCarVersions(@Path("adId") adId: String): GetCarVersionsResponse
}
