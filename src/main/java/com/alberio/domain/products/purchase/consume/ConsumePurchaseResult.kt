/*
 * Models the outcome of consuming a purchase as either success or a non-fatal error, and neither
 * case carries data.
 */
package com.alberio.domain.products.purchase.consume

sealed class ConsumePurchaseResult {
    object Success : ConsumePurchaseResult()
    object NonFatalError : ConsumePurchaseResult()
}
