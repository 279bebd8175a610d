package com.alberio.domain.products.purchase.payment.impl

import com.alberio.domain.products.purchase.billing.PurchaseResult
import com.alberio.domain.products.purchase.billing.internal.PurchaseCompletedUpdate
import com.alberio.domain.products.purchase.billing.internal.PurchasePendingUpdate

/**
 * Completed and pending store updates map field for field into the same PurchaseResult, so
 * downstream code treats both alike.
 */
private fun PurchaseCompletedUpdate.toPurchaseResult(): PurchaseResult =
    PurchaseResult(transactionId, productId, orderId, purchaseToken)

private fun PurchasePendingUpdate.toPurchaseResult(): PurchaseResult =
    PurchaseResult(transactionId, productId, orderId, purchaseToken)
