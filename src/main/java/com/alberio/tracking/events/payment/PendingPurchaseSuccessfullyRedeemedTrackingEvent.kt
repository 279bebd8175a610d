/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class PendingPurchaseSuccessfullyRedeemedTrackingEvent(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPurchaseSuccessfullyRedeemedTrackingEvent) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    /**
     * Returning the amount keeps the hash consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "PendingPurchaseSuccessfullyRedeemedTrackingEvent(creditsAmount=$creditsAmount)"
    }
}
