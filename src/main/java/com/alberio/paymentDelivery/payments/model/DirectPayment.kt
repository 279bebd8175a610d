/*
 * Domain result of a direct payment: an optional validation link and a payment or refund status.
 */
package com.alberio.paymentDelivery.payments.model

data class DirectPayment(
    val validationLink: String?,
    val status: Status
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
