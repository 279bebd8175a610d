/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class RetryPaymentButtonClicked(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryPaymentButtonClicked) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    /**
     * Hash is the raw amount, e.g. 25 gives 25.
     */
    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "RetryPaymentButtonClicked(creditsAmount=$creditsAmount)"
    }
}
