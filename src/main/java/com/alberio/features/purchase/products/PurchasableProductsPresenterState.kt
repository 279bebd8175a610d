/*
 * Models the credit-product purchase flow as a sealed set of presenter states, so a `when` over
 * them can be exhaustive. Several states carry the fetched product response along with the
 * selected product, so the same list stays available after a purchase starts, is pending payment
 * or fails.
 */
package com.alberio.features.purchase.products

import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse

sealed class PurchasableProductsPresenterState {
    object Initial : PurchasableProductsPresenterState()

    data class Loaded(
        val availableProducts: GetCreditProductsResponse,
        val selectedProduct: String
    ) : PurchasableProductsPresenterState() {
        /**
         * These getters read fixed positions, so they assume at least three products and throw an
         * index error on a shorter list.
         */
        val firstProductId: String
            get() = availableProducts.products[0].id
        val secondProductId: String
            get() = availableProducts.products[1].id
        val thirdProductId: String
            get() = availableProducts.products[2].id
    }

    data class PurchaseStarted(
        val availableProducts: GetCreditProductsResponse,
        val selectedProduct: String
    ) : PurchasableProductsPresenterState()

    /**
     * Unlike its neighbours, this state holds a transaction id and a redemption flag rather than
     * the product response.
     */
    data class PurchasePending(
        val transactionId: String,
        val selectedProduct: String,
        val successfullyRedeemed: Boolean
    ) : PurchasableProductsPresenterState()

    data class PendingPayment(
        val availableProducts: GetCreditProductsResponse,
        val selectedProduct: String
    ) : PurchasableProductsPresenterState()

    data class FetchingProductsError(
        private val throwable: Throwable
    ) : PurchasableProductsPresenterState()

    data class PurchaseCompleted(val selectedProduct: String) : PurchasableProductsPresenterState()

    /**
     * The `retryable` flag records whether this failure can be retried.
     */
    data class PaymentFailed(
        val availableProducts: GetCreditProductsResponse,
        val selectedProduct: String,
        val retryable: Boolean
    ) : PurchasableProductsPresenterState()

    data class RedeemOrConsumeFailed(
        val availableProducts: GetCreditProductsResponse,
        val selectedProduct: String,
        val retryable: Boolean
    ) : PurchasableProductsPresenterState()
}
