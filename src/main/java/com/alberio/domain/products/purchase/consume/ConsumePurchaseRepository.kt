/*
 * Consumes a purchase identified by its token and reports the outcome asynchronously as a
 * ConsumePurchaseResult.
 */
package com.alberio.domain.products.purchase.consume

import io.reactivex.rxjava3.core.Single

interface ConsumePurchaseRepository {
    fun consumePurchase(purchaseToken: String): Single<ConsumePurchaseResult>
}
