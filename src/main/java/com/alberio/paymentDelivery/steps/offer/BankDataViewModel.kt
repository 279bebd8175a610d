/*
 * Holds a bank account's name and IBAN as two plain strings.
 */
package com.alberio.paymentDelivery.steps.offer

data class BankDataViewModel(
    val name: String,
    val iban: String,
)
