/*
 * Pays one store product for a server transaction, using the given UI component for the billing
 * flow.
 */
package com.alberio.domain.products.purchase.payment

import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import io.reactivex.rxjava3.core.Single

interface PaymentRepository {
    fun payProduct(transactionId: String, productId: String, uiComponent: BillingClientUiComponent): Single<PayProductResult>
}
