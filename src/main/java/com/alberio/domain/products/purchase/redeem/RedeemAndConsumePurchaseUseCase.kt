package com.alberio.domain.products.purchase.redeem

import com.alberio.domain.products.purchase.billing.PurchaseResult
import com.alberio.domain.products.purchase.consume.ConsumePurchaseRepository
import com.alberio.domain.products.purchase.consume.ConsumePurchaseResult
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import io.reactivex.rxjava3.core.Single

/**
 * Redeems a store purchase in the backend and, once redeemed, consumes it in the store. The locally
 * stored pending purchase is dropped when the backend has redeemed it or will never redeem it; a
 * non-fatal redeem error keeps it for a later retry.
 */
class RedeemAndConsumePurchaseUseCase(
    private val redeemPurchaseRepository: RedeemPurchaseRepository,
    private val consumePurchaseRepository: ConsumePurchaseRepository,
    private val pendingPurchasesRepository: PendingPurchasesRepository,
) {

    fun execute(purchaseResult: PurchaseResult): Single<RedeemAndConsumePurchaseResult> =
        redeemPurchaseRepository
            .redeemPurchase(purchaseResult.transactionId, purchaseResult.productId, purchaseResult.token, purchaseResult.orderId)
            .flatMap { redeemResult ->
                when (redeemResult) {
                    RedeemPurchaseResult.Success -> {
                        pendingPurchasesRepository.removePendingPurchase()
                        consume(purchaseResult)
                    }
                    RedeemPurchaseResult.FatalError -> {
                        pendingPurchasesRepository.removePendingPurchase()
                        Single.just(RedeemAndConsumePurchaseResult.FatalError)
                    }
                    RedeemPurchaseResult.NonFatalError -> Single.just(RedeemAndConsumePurchaseResult.NonFatalError)
                }
            }

    private fun consume(purchaseResult: PurchaseResult): Single<RedeemAndConsumePurchaseResult> =
        consumePurchaseRepository.consumePurchase(purchaseResult.token).map { consumeResult ->
            when (consumeResult) {
                ConsumePurchaseResult.Success -> RedeemAndConsumePurchaseResult.Success
                ConsumePurchaseResult.NonFatalError -> RedeemAndConsumePurchaseResult.NonFatalError
            }
        }
}
