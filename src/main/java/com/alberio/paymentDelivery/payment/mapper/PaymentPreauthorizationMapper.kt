/*
 * Maps a preauthorization response to the domain PaymentPreauthorization, keeping its validation
 * link and converting its three-valued status.
 */
package com.alberio.paymentDelivery.payment.mapper

import com.alberio.paymentDelivery.payment.PreauthorizeRequestResponse
import com.alberio.paymentDelivery.payments.model.PaymentPreauthorization

fun PreauthorizeRequestResponse.toDomain() =
    PaymentPreauthorization(
        validationLink = validationLink,
        status = status.toDomain()
    )

/**
 * No else branch, so the code stops compiling if the response Status gains a constant not listed
 * here.
 */
fun PreauthorizeRequestResponse.Status.toDomain() =
    when (this) {
        PreauthorizeRequestResponse.Status.CREATED -> PaymentPreauthorization.Status.CREATED
        PreauthorizeRequestResponse.Status.SUCCEEDED -> PaymentPreauthorization.Status.SUCCEEDED
        PreauthorizeRequestResponse.Status.FAILED -> PaymentPreauthorization.Status.FAILED
    }
