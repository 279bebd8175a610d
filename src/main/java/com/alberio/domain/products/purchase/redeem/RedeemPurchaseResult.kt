package com.alberio.domain.products.purchase.redeem

/**
 * Outcome of redeeming a store purchase in the backend: a fatal error will not succeed on a retry,
 * a non-fatal one may.
 */
sealed class RedeemPurchaseResult {
    object Success : RedeemPurchaseResult()
    object NonFatalError : RedeemPurchaseResult()
    object FatalError : RedeemPurchaseResult()
}
