/*
 * Holds one bank account's identifier, IBAN and display name as read-only values.
 */
package com.alberio.paymentDelivery.model

data class BankData(
    val id: String,
    val iban: String,
    val name: String
)
