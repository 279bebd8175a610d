/*
 * Gson model of the reply shared by the card, Klarna and Google Pay direct-payment calls: a
 * nullable validation link plus a status.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

public data class DirectPaymentRequestResponse(
    @SerializedName("validationLink") var validationLink: String?,
    @SerializedName("status") var status: Status
) {

    /**
     * Each constant maps to the matching server status string, including the refund states.
     */
    public enum class Status {
        @SerializedName("CREATED") CREATED,
        @SerializedName("PAID") PAID,
        @SerializedName("FAILED") FAILED,
        @SerializedName("REFUND_REQUESTED") REFUND_REQUESTED,
        @SerializedName("REFUNDED") REFUNDED,
        @SerializedName("REFUND_FAILED") REFUND_FAILED,
        @SerializedName("PARTIALLY_REFUNDED") PARTIALLY_REFUNDED,
    }

}
