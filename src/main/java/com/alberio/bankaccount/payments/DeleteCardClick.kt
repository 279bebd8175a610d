/*
 * Click handler that first closes the confirmation dialog by clearing its shared flag, then passes
 * the card to onDeleteClicked.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState
import com.alberio.paymentMethods.PaymentCard

private class DeleteCardClick(
  private val interactions: PaymentMethodsInteractions,
  private val card: PaymentCard,
  private val confirmDialog: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    confirmDialog.value = false
    interactions.onDeleteClicked(card)
  }
}
