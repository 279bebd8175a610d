/*
 * Click handler that passes an add-card click on to the interactions.
 */
package com.alberio.bankaccount.payments

private class EmptyPaymentMethodsAddCardClick(private val interactions: PaymentMethodsInteractions) : () -> Unit {
  override fun invoke() {
    interactions.onAddCardClicked()
  }
}
