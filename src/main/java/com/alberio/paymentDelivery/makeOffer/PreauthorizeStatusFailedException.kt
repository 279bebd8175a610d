/*
 * Exception type with no message or cause, so only its type signals the failure.
 */
package com.alberio.paymentDelivery.makeOffer

class PreauthorizeStatusFailedException(): Exception()
