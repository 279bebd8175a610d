/*
 * Carries a credit amount as a PurchasesTrackingEvent whose equality, hash and text depend only on
 * that amount.
 */
package com.alberio.tracking.events.payment

class PaymentNonFatalFailureTrackingEvent(val creditsAmount: Int) : PurchasesTrackingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other type fails this check, so comparison never throws.
        if (other !is PaymentNonFatalFailureTrackingEvent) return false

        if (creditsAmount != other.creditsAmount) return false

        return true
    }

    override fun hashCode(): Int {
        return creditsAmount
    }

    override fun toString(): String {
        return "PaymentNonFatalFailureTrackingEvent(creditsAmount=$creditsAmount)"
    }
}
