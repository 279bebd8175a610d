/*
 * Set-as-default entry of the options menu: it clears the menu flag, then passes the bound card to
 * interactions.onDefaultClicked.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

import com.alberio.paymentMethods.PaymentCard

internal class SetDefaultCardAction(
    private val interactions: PaymentMethodsInteractions,
    private val card: PaymentCard,
    private val showingMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showingMenu.value = false
        interactions.onDefaultClicked(card)
    }
}
