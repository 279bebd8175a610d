/*
 * Outcome of adding a card: either usable at once, or awaiting validation at the returned URL.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.paymentMethods.PaymentCard

sealed class AddCardResult private constructor() {
    data class Created(val card: PaymentCard) : AddCardResult()
    data class ValidationNeeded(val card: PaymentCard, val validationUrl: String) : AddCardResult()
}
