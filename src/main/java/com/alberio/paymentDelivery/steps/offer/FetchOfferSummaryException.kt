/*
 * Exception that only wraps another throwable as its cause, adding no message.
 */
package com.alberio.paymentDelivery.steps.offer

class FetchOfferSummaryException(cause: Throwable): Exception(cause)
