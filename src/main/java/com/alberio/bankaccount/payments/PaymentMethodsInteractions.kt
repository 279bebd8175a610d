/*
 * Declares the callbacks a payment methods screen reports: card delete and default clicks, add
 * card, and message events.
 */
package com.alberio.bankaccount.payments

import com.alberio.paymentMethods.PaymentCard

interface PaymentMethodsInteractions {
    fun onDeleteClicked(paymentCard: PaymentCard)
    fun onDefaultClicked(paymentCard: PaymentCard)
    fun onNewCardMessageShown()
    fun onErrorMessageGone()
    fun onAddCardClicked()
}
