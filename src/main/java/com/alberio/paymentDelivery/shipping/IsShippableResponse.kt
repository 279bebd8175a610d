/*
 * Gson shippability response; either ShippingAds group is null when its key is absent.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class IsShippableResponse(
    @SerializedName("maExpress") val maExpress: ShippingAds?,
    @SerializedName("outer") val outer: ShippingAds?
)
