/*
 * Singleton thrown when a newly added card's status is FailedValidation.
 */
package com.alberio.bankaccount.usecase.payments

object FailedCardValidationException : Exception()
