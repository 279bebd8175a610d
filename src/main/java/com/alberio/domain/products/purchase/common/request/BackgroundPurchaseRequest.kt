/*
 * Holds a purchase receipt with its product and user ids, all private.
 */
package com.alberio.domain.products.purchase.common.request

data class BackgroundPurchaseRequest(
    private val receipt: String,
    private val productId: String,
    private val userId: String
)
