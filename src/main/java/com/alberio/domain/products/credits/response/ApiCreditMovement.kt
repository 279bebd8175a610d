/*
 * Describes one credit movement with its amount, resulting balance, creation time, transaction id,
 * type and concept; adId may be null.
 */
package com.alberio.domain.products.credits.response

import org.threeten.bp.Instant

data class ApiCreditMovement(
    val adId: String?,
    val amount: Long,
    val balance: Long,
    val createdAt: Instant,
    val transactionId: String,
    val type: CreditMovementType,
    val concept: String
)
