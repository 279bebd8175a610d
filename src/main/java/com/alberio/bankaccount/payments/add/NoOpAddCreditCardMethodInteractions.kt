/*
 * Implements the add-card interactions by ignoring every call, for places that need interactions
 * but no behaviour, such as the screen rendering with an empty name.
 */
package com.alberio.bankaccount.payments.add

internal object NoOpAddCreditCardMethodInteractions : AddCreditCardMethodInteractions {
    override fun saveCard() {}

    override fun onCardNumberChange(number: String) {}

    override fun expirationDateInserted(date: String) {}

    override fun onNameChange(name: String) {}

    override fun onCvvChange(cvv: String) {}

    override fun onErrorMessageDismissed() {}
}
