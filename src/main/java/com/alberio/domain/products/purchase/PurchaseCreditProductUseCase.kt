/*
 * Runs a product purchase through PurchaseProductUseCase and, only when it ends in Success, tells
 * the credit repository that credits may have changed; every result, pending and errors included,
 * is returned unchanged.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.credits.CreditRepository
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent

class PurchaseCreditProductUseCase(
    private val purchaseProductUseCase: PurchaseProductUseCase,
    private val creditRepository: CreditRepository
) {
    private fun notifyUpdatedCredits(result: PurchaseProductResult) {
        if (result is PurchaseProductResult.Success) {
            creditRepository.notifyPossibleCreditUpdate()
        }
    }

    suspend fun execute(
        transactionId: String,
        productId: String,
        uiComponent: BillingClientUiComponent
    ): PurchaseProductResult {
        val result = purchaseProductUseCase(
            transactionId,
            productId,
            uiComponent
        )
        // Runs after the purchase call returns, so the notification never fires before payment and
        // redeem finish.
        notifyUpdatedCredits(result)
        return result
    }
}
