package com.alberio.domain.products.purchase.consume.impl

import com.alberio.domain.products.purchase.billing.BillingClientConsumeResult
import com.alberio.domain.products.purchase.billing.ReactiveBillingClient
import com.alberio.domain.products.purchase.consume.ConsumePurchaseRepository
import com.alberio.domain.products.purchase.consume.ConsumePurchaseResult
import io.reactivex.rxjava3.core.Single

/**
 * Consumes a purchase in the store, so that the product can be bought again.
 */
class ProdConsumePurchaseRepository(
    private val reactiveBillingClient: ReactiveBillingClient,
) : ConsumePurchaseRepository {

    override fun consumePurchase(purchaseToken: String): Single<ConsumePurchaseResult> =
        reactiveBillingClient.consumePurchase(purchaseToken).map { result ->
            when (result) {
                BillingClientConsumeResult.Success -> ConsumePurchaseResult.Success
                is BillingClientConsumeResult.NonFatalError -> ConsumePurchaseResult.NonFatalError
            }
        }
}
