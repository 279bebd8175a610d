/*
 * Models a selector choice as either a saved payment method or a new card. paymentMethodIfExist
 * unwraps the saved method and yields null for NewCard, and the exhaustive when covers both cases.
 */
package com.alberio.bankaccount.payments.select

import com.alberio.paymentMethods.PaymentMethod

internal sealed class PaymentMethodOption {
  data class ExistingPaymentMethod(val paymentMethod: PaymentMethod) : PaymentMethodOption()
  object NewCard : PaymentMethodOption()

  val paymentMethodIfExist: PaymentMethod?
    get() = when (this) {
      is ExistingPaymentMethod -> paymentMethod
      NewCard -> null
    }
}
