/*
 * Wallet user response; kyc and blockedActionCode may be absent.
 */
package com.alberio.wallet.data

data class WalletUserHttpResponse(
    val wallet: WalletHttpResponse,
    val role: String,
    private val userId: String,
    val kyc: KycHttpResponse?,
    val blockedActionCode: String?
)
