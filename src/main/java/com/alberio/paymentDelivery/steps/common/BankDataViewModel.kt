/*
 * Bank details for display; BankDataViewModelMapper stores a masked IBAN here.
 */
package com.alberio.paymentDelivery.steps.common

data class BankDataViewModel(
    val name: String,
    val iban: String
)
