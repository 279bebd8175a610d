/*
 * Domain preauthorization result: an optional validation link plus a created, succeeded or failed
 * status.
 */
package com.alberio.paymentDelivery.payments.model

data class PaymentPreauthorization(
    val validationLink: String?,
    val status: Status
) {
    enum class Status {
        CREATED,
        SUCCEEDED,
        FAILED
    }
}
