/*
 * Withdrawal request body carrying the user id and the target IBAN.
 */
package com.alberio.wallet.data

data class WithdrawHttpRequest(
    private val userId: String,
    private val iban: String
)
