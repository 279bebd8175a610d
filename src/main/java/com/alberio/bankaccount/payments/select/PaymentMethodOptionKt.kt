/*
 * Wraps any PaymentMethod in an ExistingPaymentMethod option, so the result is never NewCard.
 * JvmName names the generated Java class PaymentMethodOptionKt.
 */
@file:JvmName("PaymentMethodOptionKt")

package com.alberio.bankaccount.payments.select

import com.alberio.paymentMethods.PaymentMethod

internal fun PaymentMethod.toPaymentMethodOption(): PaymentMethodOption.ExistingPaymentMethod =
  PaymentMethodOption.ExistingPaymentMethod(this)
