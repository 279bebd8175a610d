package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

/** The body of a direct payment with Google Pay: the payment token that Google Pay handed back. */
data class DirectPaymentGooglePayRequestBody(
    @SerializedName("token")
    val token: String
)
