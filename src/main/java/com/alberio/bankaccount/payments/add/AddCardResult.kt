/*
 * Outcome of adding a card: created outright, or awaiting validation at a returned URL.
 */
package com.alberio.bankaccount.payments.add

import com.alberio.paymentMethods.PaymentCard

sealed class AddCardResult {
  data class ValidationNeeded(val card: PaymentCard, val validationUrl: String) : AddCardResult()
  data class Created(val card: PaymentCard) : AddCardResult()
}
