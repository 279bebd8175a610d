/*
 * A past purchase's token paired with the product ID it bought.
 */
package com.alberio.domain.products.purchase.billing

data class PurchaseHistoryRecord(val token: String, val productId: String)
