package com.alberio.domain.products.purchase.billing.internal

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams

/**
 * Holds the one store billing client of the app; its purchase updates go to the repository.
 */
class GoogleBillingClientHolder(
    context: Context,
    purchaseUpdatesRepository: PurchaseUpdatesRepository,
) {
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchaseUpdatesRepository)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
}
