/*
 * Holds display data for one purchase row; its private fields are not visible to the view, yet
 * still take part in data-class equality and copy.
 */
package com.alberio.mycredits.ui.viewmodel

data class CreditPurchaseViewModel(
    private val userId: String,
    private val gatewayId: String?,
    val purchaseDate: String,
    val purchaseHour: String,
    val expirationDate: String,
    val expirationHour: String,
    private val invoiceId: String,
    private val description: String,
    private val cost: String,
    val amount: Long
)
