/*
 * Models a SKU details lookup as a sealed class: success carrying the details, a non-fatal billing
 * failure, or no details for the product id.
 */
package com.alberio.domain.products.purchase.billing

import com.android.billingclient.api.SkuDetails

sealed class BillingClientGetSkuDetailsResult {
    data class Success(val skuDetails: SkuDetails) : BillingClientGetSkuDetailsResult()
    data class NonFatalError(val billingFailure: BillingFailure) : BillingClientGetSkuDetailsResult()
    object NoSkuDetailsFoundForProductId : BillingClientGetSkuDetailsResult()
}
