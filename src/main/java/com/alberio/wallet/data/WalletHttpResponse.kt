/*
 * Holds only a balance, which defaults to zero so the class builds without arguments.
 */
package com.alberio.wallet.data

data class WalletHttpResponse(
    var balance: Float = 0F
)
