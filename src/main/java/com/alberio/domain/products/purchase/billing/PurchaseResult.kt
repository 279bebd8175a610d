/*
 * Details of a completed purchase; only orderId may be null.
 */
package com.alberio.domain.products.purchase.billing

data class PurchaseResult(val transactionId: String, val productId: String, val orderId: String?, val token: String)
