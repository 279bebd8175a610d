/*
 * Redeems purchases: one call takes the individual transaction fields, the other a whole store
 * history record for background redemption.
 */
package com.alberio.domain.products.purchase.redeem

import com.alberio.domain.products.purchase.billing.PurchaseHistoryRecord

import io.reactivex.rxjava3.core.Single

interface RedeemPurchaseRepository {

    fun redeemPurchase(
        transactionId: String,
        productId: String,
        receipt: String,
        orderId: String?
    ): Single<RedeemPurchaseResult>

    fun redeemBackground(record: PurchaseHistoryRecord): Single<RedeemBackgroundResponse>
}
