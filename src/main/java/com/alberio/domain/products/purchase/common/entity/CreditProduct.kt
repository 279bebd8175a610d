/*
 * Purchasable credit pack: its identifier, credit count and displayed price.
 */
package com.alberio.domain.products.purchase.common.entity

data class CreditProduct(
    val id: String,
    val credits: Int,
    val price: CreditProductPrice
)
