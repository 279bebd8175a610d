/*
 * Callbacks for a payment-method selector UI: selection, confirmation with an optional default
 * flag, and error dismissal.
 */
package com.alberio.bankaccount.payments.select

interface PaymentMethodSelectorUiInteractions {
    fun onPaymentMethodSelected(selectedPaymentMethod: SelectedPaymentMethod)
    fun onOptionConfirmed(selectedPaymentMethod: SelectedPaymentMethod?, isDefault: Boolean?)
    fun onErrorMessageDismissed()
}
