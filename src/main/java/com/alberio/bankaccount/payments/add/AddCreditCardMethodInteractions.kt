/*
 * Callbacks the add-card form raises as fields change, on save and on error dismissal.
 */
package com.alberio.bankaccount.payments.add

interface AddCreditCardMethodInteractions {
  fun onNameChange(name: String)
  fun onCardNumberChange(number: String)
  fun expirationDateInserted(date: String)
  fun onCvvChange(cvv: String)
  fun saveCard()
  fun onErrorMessageDismissed()
}
