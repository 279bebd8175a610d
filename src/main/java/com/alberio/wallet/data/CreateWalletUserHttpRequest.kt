/*
 * Holds the birthday, nationality, role and names for creating a wallet user.
 */
package com.alberio.wallet.data

data class CreateWalletUserHttpRequest(
    val birthday: String,
    val nationality: String,
    val role: String,
    val name: String,
    val lastName: String,
)
