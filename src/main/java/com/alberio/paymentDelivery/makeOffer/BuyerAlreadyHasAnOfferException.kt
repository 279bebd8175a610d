/*
 * Wraps a caught exception as the cause of a distinct exception type.
 */
package com.alberio.paymentDelivery.makeOffer

class BuyerAlreadyHasAnOfferException(cause: Exception): Exception(cause)
