/*
 * Declares a suspending Retrofit GET that fetches pickup points near a coordinate pair, with the
 * shipment method fixed in the path.
 */
package com.alberio.pickuppoints.data

import retrofit2.http.GET
import retrofit2.http.Query

interface PickupPointsService {

    /**
     * Retrofit appends latitude and longitude to the fixed query.
     */
    @GET("v1/pickup-points?shipmentMethod=CORREOS_PICK_UP")
    suspend fun getCorreosPickupPoints(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): GetPickupPointsResponse
}
