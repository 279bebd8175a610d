/*
 * Immutable form state: field text, a loading flag, a failure, per-field empty flags and the card
 * once created; the defaults describe a blank form.
 */
package com.alberio.bankaccount.payments.add

import com.alberio.paymentMethods.PaymentCard

data class AddCreditCardUiState(
  val name: String = "",
  val cardNumber: String = "",
  val expirationDate: String = "",
  val cvv: String = "",
  val loading: Boolean = false,
  val error: Exception? = null,
  val nameEmptyError: Boolean = false,
  val cardNumberEmptyError: Boolean = false,
  val expirationDateEmptyError: Boolean = false,
  val cvvEmptyError: Boolean = false,
  val cardCreated: PaymentCard? = null
)
