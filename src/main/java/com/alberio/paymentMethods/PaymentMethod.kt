package com.alberio.paymentMethods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A way the buyer can pay: a saved card, Google Pay or Klarna. Klarna is only offered from its
 * minimum price on (in euros, as the mapper divides the cents by 100).
 */
sealed class PaymentMethod : Parcelable {
    abstract val isDefault: Boolean

    open fun getAvailability(price: Float): PaymentMethodAvailability = PaymentMethodAvailability.Available

    @Parcelize
    data class CreditCard(val paymentCard: PaymentCard) : PaymentMethod() {
        override val isDefault: Boolean get() = paymentCard.isDefault
    }

    @Parcelize
    data class GooglePay(override val isDefault: Boolean) : PaymentMethod()

    @Parcelize
    data class Klarna(override val isDefault: Boolean, val minPrice: Float) : PaymentMethod() {
        override fun getAvailability(price: Float): PaymentMethodAvailability =
            if (price >= minPrice) PaymentMethodAvailability.Available else PaymentMethodAvailability.BelowMinPrice(minPrice)
    }
}
