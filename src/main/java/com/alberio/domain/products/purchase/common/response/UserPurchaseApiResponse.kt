/*
 * Describes one purchase made by a user, as listed by getPurchases, with its dates as Instants.
 * Only gatewayId is declared nullable; every other field is declared non-null.
 */
package com.alberio.domain.products.purchase.common.response

import org.threeten.bp.Instant

data class UserPurchaseApiResponse(
    val userId: String,
    val gatewayId: String?,
    val purchaseDate: Instant,
    val expirationDate: Instant,
    val invoiceId: String,
    val description: String,
    val cost: String,
    val amount: Long
)
