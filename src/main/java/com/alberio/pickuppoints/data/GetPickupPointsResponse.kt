/*
 * Holds the pickupPoints array that Gson maps from the service's JSON response.
 */
package com.alberio.pickuppoints.data

import com.google.gson.annotations.SerializedName

data class GetPickupPointsResponse(
    @SerializedName("pickupPoints") val pickupPoints: List<PickupPointDto>
)
