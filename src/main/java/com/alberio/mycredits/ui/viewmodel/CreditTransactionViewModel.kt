/*
 * Holds display data for one credit movement row; balance and transactionId are private, so they
 * only affect data-class equality, hashing and toString.
 */
package com.alberio.mycredits.ui.viewmodel

import com.alberio.domain.products.credits.response.CreditMovementType

data class CreditTransactionViewModel(
    val adId: String?,
    val amount: Long,
    private val balance: Long,
    val createdAtDate: String,
    val createdAtHour: String,
    private val transactionId: String,
    val type: CreditMovementType,
    val concept: String
)
