/*
 * One queried purchase: its token and the product ID it covers.
 */
package com.alberio.domain.products.purchase.billing

data class QueryPurchaseResult(val token: String, val productId: String)
