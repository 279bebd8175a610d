/*
 * Gson response that reads the payment method DTO list from the cards key.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class GetPaymentMethodsResponse(
    @SerializedName("cards")
    val cards: List<PaymentMethodDto>
)
