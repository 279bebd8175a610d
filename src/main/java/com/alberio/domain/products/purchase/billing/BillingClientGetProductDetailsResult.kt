/*
 * Outcome of looking up one product's details: the details found, a non-fatal billing failure, or
 * no details for that product ID.
 */
package com.alberio.domain.products.purchase.billing

import com.android.billingclient.api.ProductDetails

sealed class BillingClientGetProductDetailsResult {

    data class Success(val productDetails: ProductDetails) : BillingClientGetProductDetailsResult()
    data class NonFatalError(val billingFailure: BillingFailure) : BillingClientGetProductDetailsResult()
    object NoProductDetailsFoundForProductId : BillingClientGetProductDetailsResult()
}
