/*
 * Forwards a tap on the add-card control to the shared interactions handler.
 */
package com.alberio.bankaccount.payments

internal class AddCardClickedAction(
    private val interactions: PaymentMethodsInteractions,
) : () -> Unit {
    override fun invoke() {
        interactions.onAddCardClicked()
    }
}
