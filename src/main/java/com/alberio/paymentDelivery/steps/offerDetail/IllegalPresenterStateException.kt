/*
 * Exception whose message embeds the string form of the given presenter state; the state itself is
 * not stored.
 */
package com.alberio.paymentDelivery.steps.offerDetail

class IllegalPresenterStateException(state: OfferDetailPresenterState) : Exception("State: $state")
