/*
 * Outcome of one payment: a completed or still pending store purchase with its details, or a
 * non-fatal or fatal error.
 */
package com.alberio.domain.products.purchase.payment

import com.alberio.domain.products.purchase.billing.PurchaseResult

sealed class PayProductResult {
    data class Success(val purchaseResult: PurchaseResult) : PayProductResult()
    data class PendingPayment(val purchaseResult: PurchaseResult) : PayProductResult()
    object NonFatalError : PayProductResult()
    object FatalError : PayProductResult()
}
