/*
 * Message-less exception; handlers can tell this failure apart only by its type.
 */
package com.alberio.paymentDelivery.steps.summary

internal class PaymentUrlNotGeneratedException : Exception()
