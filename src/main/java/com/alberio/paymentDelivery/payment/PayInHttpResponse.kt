/*
 * Gson model of a payin fetched by transaction id through PaymentService.getPayin, holding its id,
 * transaction id and a nullable status.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

data class PayInHttpResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("status")
    val status: Status?
) {
    /**
     * Same names as DirectPaymentRequestResponse.Status but a separate type, so moving between
     * them needs explicit mapping.
     */
    enum class Status {
        @SerializedName("CREATED")
        CREATED,

        @SerializedName("PAID")
        PAID,

        @SerializedName("FAILED")
        FAILED,

        @SerializedName("REFUND_REQUESTED")
        REFUND_REQUESTED,

        @SerializedName("REFUNDED")
        REFUNDED,

        @SerializedName("REFUND_FAILED")
        REFUND_FAILED,

        @SerializedName("PARTIALLY_REFUNDED")
        PARTIALLY_REFUNDED,
    }
}
