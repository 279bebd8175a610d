/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class PaymentFatalFailureTrackingEvent(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the field compare when both references point at one object.
        if (this === other) return true
        if (other !is PaymentFatalFailureTrackingEvent) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "PaymentFatalFailureTrackingEvent(creditsAmount=$creditsAmount)"
    }
}
