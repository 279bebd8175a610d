/*
 * Drives one purchase in order: pay through the payment repository, then either redeem and consume
 * a successful payment or save a pending one, and map each step's outcome onto
 * PurchaseProductResult. Both Rx results are awaited inside the coroutine, so the caller suspends
 * until payment and, on success, redeem have finished.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.payment.PayProductResult
import com.alberio.domain.products.purchase.payment.PaymentRepository
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumePurchaseResult
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumePurchaseUseCase

import kotlinx.coroutines.rx3.await

class PurchaseProductUseCase(
    private val paymentRepository: PaymentRepository,
    private val redeemAndConsumePurchaseUseCase: RedeemAndConsumePurchaseUseCase,
    private val pendingPurchasesRepository: PendingPurchasesRepository
) {
    /**
     * Runs only after a successful payment; redeem errors map to the RedeemOrConsume results,
     * while success keeps the original purchase result.
     */
    private suspend fun PayProductResult.Success.redeemAndConsume(): PurchaseProductResult {
        val purchaseResult = this.purchaseResult
        val result = redeemAndConsumePurchaseUseCase.execute(purchaseResult).await()
        return when (result) {
            RedeemAndConsumePurchaseResult.Success -> PurchaseProductResult.Success(purchaseResult)
            RedeemAndConsumePurchaseResult.FatalError -> PurchaseProductResult.RedeemOrConsumeFatalError
            RedeemAndConsumePurchaseResult.NonFatalError -> PurchaseProductResult.RedeemOrConsumeNonFatalError
        }
    }

    private fun PayProductResult.PendingPayment.toPendingPayment(): PurchaseProductResult {
        // Stores the purchase before returning so it is kept beyond this call; nothing is redeemed
        // here.
        pendingPurchasesRepository.savePendingPurchase(this.purchaseResult)
        return PurchaseProductResult.PendingPayment(this.purchaseResult)
    }

    suspend operator fun invoke(
        transactionId: String,
        productId: String,
        uiComponent: BillingClientUiComponent
    ): PurchaseProductResult {
        return when (
            val payProductResult = paymentRepository.payProduct(transactionId, productId, uiComponent).await()
        ) {
            is PayProductResult.Success -> payProductResult.redeemAndConsume()
            is PayProductResult.PendingPayment -> payProductResult.toPendingPayment()
            // Payment errors return at once without redeeming or saving anything.
            PayProductResult.NonFatalError -> PurchaseProductResult.PaymentNonFatalError
            PayProductResult.FatalError -> PurchaseProductResult.PaymentFatalError
        }
    }
}
