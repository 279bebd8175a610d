/*
 * Gson model of the accept-offer reply, which reads the JSON field paymentLink.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

data class AcceptOfferHttpResponse(
    @SerializedName("paymentLink") val paymentLink: String
)
