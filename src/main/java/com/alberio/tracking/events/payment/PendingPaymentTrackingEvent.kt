/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class PendingPaymentTrackingEvent(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPaymentTrackingEvent) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    /**
     * Hash equals the amount, so zero or negative amounts give zero or negative hashes.
     */
    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "PendingPaymentTrackingEvent(creditsAmount=$creditsAmount)"
    }
}
