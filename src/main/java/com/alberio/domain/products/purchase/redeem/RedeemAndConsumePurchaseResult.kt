package com.alberio.domain.products.purchase.redeem

/**
 * Outcome of redeeming a purchase and then consuming it in the store.
 */
sealed class RedeemAndConsumePurchaseResult {
    object Success : RedeemAndConsumePurchaseResult()
    object NonFatalError : RedeemAndConsumePurchaseResult()
    object FatalError : RedeemAndConsumePurchaseResult()
}
