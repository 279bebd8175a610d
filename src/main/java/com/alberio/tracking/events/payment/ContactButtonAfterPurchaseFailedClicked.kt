/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class ContactButtonAfterPurchaseFailedClicked(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactButtonAfterPurchaseFailedClicked) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    /**
     * The amount itself is the hash, so equal events always hash alike, e.g. amount 50 hashes to
     * 50.
     */
    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "ContactButtonAfterPurchaseFailedClicked(creditsAmount=$creditsAmount)"
    }
}
