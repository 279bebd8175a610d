/*
 * Confirm handler for deletion: it hides the dialog first, then passes the bound card to
 * interactions.onDeleteClicked for removal.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

import com.alberio.paymentMethods.PaymentCard

internal class ConfirmDeleteAction(
    private val interactions: PaymentMethodsInteractions,
    private val card: PaymentCard,
    private val confirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmDialog.value = false
        interactions.onDeleteClicked(card)
    }
}
