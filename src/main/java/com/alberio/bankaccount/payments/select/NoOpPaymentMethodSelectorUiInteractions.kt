/*
 * Stateless singleton implementation of PaymentMethodSelectorUiInteractions whose three callbacks
 * ignore their arguments, for when a handler is required but no reaction is wanted.
 */
package com.alberio.bankaccount.payments.select

object NoOpPaymentMethodSelectorUiInteractions : PaymentMethodSelectorUiInteractions {
    override fun onPaymentMethodSelected(selectedPaymentMethod: SelectedPaymentMethod) { }

    override fun onOptionConfirmed(
        selectedPaymentMethod: SelectedPaymentMethod?,
        isDefault: Boolean?
    ) {
    }

    override fun onErrorMessageDismissed() {
    }
}
