/*
 * Distinct exception type that carries a caught exception as its cause.
 */
package com.alberio.paymentDelivery.makeOffer

class DuplicatedPaymentException(cause: Exception) : Exception(cause)
