/*
 * Singleton exception signalling that a card failed validation; it carries no message.
 */
package com.alberio.bankaccount.payments.add

internal object FailedCardValidationException : Exception()
