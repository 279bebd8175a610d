/*
 * Card payment body; Gson sends paymentMethodId as JSON key cardId.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

data class DirectPaymentCardRequestBody(
    @SerializedName("cardId")
    val paymentMethodId: String
)
