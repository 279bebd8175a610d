/*
 * Maps payment methods to the string values sent with tracking events.
 */
package com.alberio.tracking.events.collectionsAndPaymentMethods

enum class PaymentMethodTrackingValue(val value: String) {
    CARD("tarjeta"),
    PAYPAL("Paypal"),
    GOOGLE_PAY("GooglePay"),
    KLARNA("Klarna");

    companion object {
        /**
         * Matches exactly and is case-sensitive, so null or unknown input gives null.
         */
        fun from(value: String?) = entries.find { it.value == value }
    }
}
