/*
 * Maps a pay-in HTTP response to the domain PayIn, passing id and transaction id through and
 * translating the status value for value.
 */
package com.alberio.paymentDelivery.payment.mapper

import com.alberio.paymentDelivery.payment.PayInHttpResponse
import com.alberio.paymentDelivery.payments.model.PayIn

/**
 * No else branch: a status added to the response enum must be mapped here before the code
 * compiles.
 */
fun PayInHttpResponse.Status.toDomain(): PayIn.Status = when (this) {
    PayInHttpResponse.Status.CREATED -> PayIn.Status.CREATED
    PayInHttpResponse.Status.PAID -> PayIn.Status.PAID
    PayInHttpResponse.Status.FAILED -> PayIn.Status.FAILED
    PayInHttpResponse.Status.REFUND_REQUESTED -> PayIn.Status.REFUND_REQUESTED
    PayInHttpResponse.Status.REFUNDED -> PayIn.Status.REFUNDED
    PayInHttpResponse.Status.REFUND_FAILED -> PayIn.Status.REFUND_FAILED
    PayInHttpResponse.Status.PARTIALLY_REFUNDED -> PayIn.Status.PARTIALLY_REFUNDED
}
/**
 * Arguments are positional, so their order must match the PayIn constructor; a null status stays
 * null through the safe call.
 */
fun PayInHttpResponse.toPayIn(): PayIn = PayIn(
    this.id,
    this.transactionId,
    this.status?.toDomain()
)
