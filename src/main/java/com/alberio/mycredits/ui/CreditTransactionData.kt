/*
 * Holds one credit movement for display. adId, balance and transactionId are private, yet they
 * still count in the generated equals, hashCode and copy.
 */
package com.alberio.mycredits.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.domain.products.credits.response.CreditMovementType

@StabilityInferred(parameters = 1)
data class CreditTransactionData(
    private val adId: String?,
    val amount: Long,
    private val balance: Long,
    val createdAtDate: String,
    val createdAtHour: String,
    private val transactionId: String,
    val type: CreditMovementType,
    val concept: String,
)
