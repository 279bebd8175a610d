/*
 * Single shared exception instance with no message; because it is an object, every throw reuses
 * one stack trace.
 */
package com.alberio.bankaccount.payments.select

internal object PaymentMethodNotSelected: Exception()
