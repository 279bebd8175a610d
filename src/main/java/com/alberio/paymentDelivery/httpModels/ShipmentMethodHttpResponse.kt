/*
 * Describes one shipment method as Gson parses it, with name, type, current and original price, an
 * image URL and a list of strings for compatible methods.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class ShipmentMethodHttpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("price") val price: Float,
    @SerializedName("originalPrice") val originalPrice: Float,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("compatibleShipmentMethods") val compatibleShipmentMethods: List<String>
)
