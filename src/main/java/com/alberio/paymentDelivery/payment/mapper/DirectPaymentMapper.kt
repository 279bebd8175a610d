/*
 * Converts a direct-payment request response into the domain DirectPayment, copying the validation
 * link and translating the response status into the domain status one value at a time.
 */
package com.alberio.paymentDelivery.payment.mapper

import com.alberio.paymentDelivery.payment.DirectPaymentRequestResponse
import com.alberio.paymentDelivery.payments.model.DirectPayment

/**
 * The validation link is copied as is, and the domain field accepts null.
 */
fun DirectPaymentRequestResponse.toDomain() =
    DirectPayment(
        validationLink = this.validationLink,
        status = this.status.toDomain()
    )

/**
 * The when has no else branch, so a new response Status constant stops compilation until it is
 * mapped here.
 */
fun DirectPaymentRequestResponse.Status.toDomain() =
    when (this) {
        DirectPaymentRequestResponse.Status.CREATED -> DirectPayment.Status.CREATED
        DirectPaymentRequestResponse.Status.PAID -> DirectPayment.Status.PAID
        DirectPaymentRequestResponse.Status.FAILED -> DirectPayment.Status.FAILED
        DirectPaymentRequestResponse.Status.REFUND_REQUESTED -> DirectPayment.Status.REFUND_REQUESTED
        DirectPaymentRequestResponse.Status.REFUNDED -> DirectPayment.Status.REFUNDED
        DirectPaymentRequestResponse.Status.REFUND_FAILED -> DirectPayment.Status.REFUND_FAILED
        DirectPaymentRequestResponse.Status.PARTIALLY_REFUNDED -> DirectPayment.Status.PARTIALLY_REFUNDED
    }
