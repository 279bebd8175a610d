/*
 * Gson model of a partner profile: id and verified must be present, while name and photo are
 * nullable.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class OfferPartnerInfoHttpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("verified") val verified: Boolean
)
