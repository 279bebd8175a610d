/*
 * Address details inside a Dealer. The province must be present, while address, city, zipcode and
 * geolocation are nullable. Only address can be read from outside the class.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class DealerLocation(
    @SerializedName("province")
    private val province: DealerProvince,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    private val city: String?,
    @SerializedName("zipcode")
    private val zipcode: String?,
    @SerializedName("geolocation")
    private val geolocation: DealerGeolocation?
)
