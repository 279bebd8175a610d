/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class RechargeCreditsButtonClicked(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or foreign types return false here before the amount is read.
        if (other !is RechargeCreditsButtonClicked) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "RechargeCreditsButtonClicked(creditsAmount=$creditsAmount)"
    }
}
