/*
 * Translates Wallet.Role to and from its two wire forms: upper snake case for bodies and lower
 * hyphenated text for URL paths.
 */
package com.alberio.wallet.data

object WalletRoleMapper {
    fun Wallet.Role.dtoValue() = when (this) {
        Wallet.Role.Payer -> "PAYER"
        Wallet.Role.PayerAndCollector -> "PAYER_AND_COLLECTOR"
        Wallet.Role.PayerAndCollectorAndWithdrawer -> "PAYER_AND_COLLECTOR_AND_WITHDRAWER"
    }

    fun Wallet.Role.pathValue() = when (this) {
        Wallet.Role.Payer -> "payer"
        Wallet.Role.PayerAndCollector -> "payer-and-collector"
        Wallet.Role.PayerAndCollectorAndWithdrawer -> "payer-and-collector-and-withdrawer"
    }

    /**
     * Reading is lenient, so any unknown string, such as "ADMIN", maps to Payer.
     */
    fun map(httpValue: String) = when (httpValue) {
        "PAYER" -> Wallet.Role.Payer
        "PAYER_AND_COLLECTOR" -> Wallet.Role.PayerAndCollector
        "PAYER_AND_COLLECTOR_AND_WITHDRAWER" -> Wallet.Role.PayerAndCollectorAndWithdrawer
        else -> Wallet.Role.Payer
    }
}
