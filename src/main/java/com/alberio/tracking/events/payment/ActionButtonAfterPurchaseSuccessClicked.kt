/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class ActionButtonAfterPurchaseSuccessClicked(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only this exact type; other events with equal
        // amounts stay unequal.
        if (other !is ActionButtonAfterPurchaseSuccessClicked) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "ActionButtonAfterPurchaseSuccessClicked(creditsAmount=$creditsAmount)"
    }
}
