/*
 * Gson model that pairs an ad with its shippable flag. The JSON key id maps to the Kotlin property
 * adId.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class ShippingAdData(
    @SerializedName("id") val adId: String,
    @SerializedName("isShippable") val isShippable: Boolean
)
