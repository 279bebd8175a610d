/*
 * Supplies a PaymentMethodsInteractions whose every callback does nothing, so the screen can be
 * rendered, as in the previews, without reacting to user actions.
 */
package com.alberio.bankaccount.payments

import com.alberio.paymentMethods.PaymentCard

object NoOpPaymentMethodsInteractions : PaymentMethodsInteractions {

    override fun onDefaultClicked(paymentCard: PaymentCard) = Unit

    override fun onDeleteClicked(paymentCard: PaymentCard) = Unit

    override fun onNewCardMessageShown() = Unit

    override fun onErrorMessageGone() = Unit

    override fun onAddCardClicked() = Unit
}
