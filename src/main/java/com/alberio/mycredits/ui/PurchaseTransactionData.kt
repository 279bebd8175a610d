/*
 * Holds one purchase transaction, keeping dates, hours and cost as strings and only the amount as
 * a number.
 */
package com.alberio.mycredits.ui

/**
 * The private fields can't be read by callers, but they still count in equals, hashCode and
 * toString; gatewayId may be null.
 */
data class PurchaseTransactionData(
    private val userId: String,
    private val gatewayId: String?,
    val purchaseDate: String,
    val purchaseHour: String,
    val expirationDate: String,
    val expirationHour: String,
    val invoiceId: String,
    private val description: String,
    val cost: String,
    val amount: Long
)
