/*
 * Price of a credit product, where only the formatted label is publicly readable.
 */
package com.alberio.domain.products.purchase.common.entity

data class CreditProductPrice(
    private val amount: Double,
    private val currency: String,
    val label: String
)
