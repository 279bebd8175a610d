/*
 * Result of orderV3: the created order's id and a checkoutLink string, both non-nullable.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class PlaceOuterOrderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("checkoutLink") val checkoutLink: String,
)
