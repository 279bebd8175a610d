/*
 * Bundles a user's saved cards with optional Google Pay and Klarna methods, and works out which
 * one is the default.
 */
package com.alberio.paymentMethods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPaymentMethods(
    val cards: List<PaymentMethod.CreditCard>,
    val googlePay: PaymentMethod.GooglePay?,
    val klarna: PaymentMethod.Klarna?
) : Parcelable {
    /**
     * Cards are checked first, then Google Pay, then Klarna, so a flagged card wins over the
     * others; the result is null when nothing is flagged default.
     */
    val defaultPaymentMethod: PaymentMethod? get() =
        this.cards.find { it.paymentCard.isDefault } ?: this.googlePay?.takeIf { it.isDefault } ?: this.klarna?.takeIf { it.isDefault }
}
