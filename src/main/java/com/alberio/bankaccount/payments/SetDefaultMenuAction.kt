/*
 * A menu action that closes the menu and then reports the card as the chosen default.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState
import com.alberio.paymentMethods.PaymentCard

internal class SetDefaultMenuAction(
    private val interactions: PaymentMethodsInteractions,
    private val card: PaymentCard,
    private val showingMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The menu flag is cleared before the callback runs.
        showingMenu.value = false
        interactions.onDefaultClicked(card)
    }
}
