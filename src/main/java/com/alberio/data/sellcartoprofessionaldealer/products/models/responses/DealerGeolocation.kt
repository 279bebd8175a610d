/*
 * Dealer coordinates that Gson reads from the JSON keys lat and long into the private Double
 * fields latitude and longitude.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class DealerGeolocation(
    @SerializedName("lat")
    private val latitude: Double,
    @SerializedName("long")
    private val longitude: Double
)
