/*
 * Holds the polling limits used when waiting for an offer's pay-in, and maps each PaymentMethodId
 * to its value for the purchase-completed tracking event.
 */
@file:JvmName("AcceptSellerOfferUseCaseV2Kt")

package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.payments.model.PaymentMethodId
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodTrackingValue

/**
 * Passed to polling as its count of tries and the milliseconds between them.
 */
internal const val POLLING_MAX_TRIES = 30L
internal const val POLLING_INTERVAL = 1000L

@Suppress("LongMethod")
internal fun PaymentMethodId.toTrackingPaymentMethod() = when (this) {
    is PaymentMethodId.Card -> PaymentMethodTrackingValue.CARD
    is PaymentMethodId.GooglePay -> PaymentMethodTrackingValue.GOOGLE_PAY
    is PaymentMethodId.Klarna -> PaymentMethodTrackingValue.KLARNA
}
