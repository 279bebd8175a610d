package com.alberio.paymentMethods

/** Whether a payment method can pay a given price. */
sealed class PaymentMethodAvailability {
    object Available : PaymentMethodAvailability()
    data class BelowMinPrice(val minPrice: Float) : PaymentMethodAvailability()
}
