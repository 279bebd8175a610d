/*
 * Request body for orderV3. Gson sends it as a JSON object containing only adId.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class PlaceOuterOrderRequest(
    @SerializedName("adId") val adId: String
)
