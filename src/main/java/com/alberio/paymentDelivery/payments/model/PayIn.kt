package com.alberio.paymentDelivery.payments.model

/** A transaction's pay-in (the buyer's payment) and its status; null status when the server sent none. */
data class PayIn(
    val id: String,
    val transactionId: String,
    val status: Status?
) {
    enum class Status {
        CREATED,
        PAID,
        FAILED,
        REFUND_REQUESTED,
        REFUNDED,
        REFUND_FAILED,
        PARTIALLY_REFUNDED
    }
}
