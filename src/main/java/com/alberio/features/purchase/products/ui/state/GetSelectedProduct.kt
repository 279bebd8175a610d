/*
 * Extension functions that read fields shared by several variants of the sealed presenter state,
 * so callers need not match every state themselves. Each function returns the field for the states
 * that carry it and throws IllegalStateException for the others. Callers must therefore only use
 * them once the state has reached one of the accepted variants, and each function accepts a
 * different set of states.
 */
package com.alberio.features.purchase.products.ui.state

import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import com.alberio.features.purchase.products.PurchasableProductsPresenterState

/**
 * Returns the fetched product response for the five states that keep it, so a retry or purchase
 * can reuse the list without fetching it again.
 */
fun PurchasableProductsPresenterState.getAvailableProducts(): GetCreditProductsResponse = when (this) {
    is PurchasableProductsPresenterState.Loaded -> availableProducts
    is PurchasableProductsPresenterState.PaymentFailed -> availableProducts
    is PurchasableProductsPresenterState.RedeemOrConsumeFailed -> availableProducts
    is PurchasableProductsPresenterState.PurchaseStarted -> availableProducts
    is PurchasableProductsPresenterState.PendingPayment -> availableProducts

    // These four states are rejected with an exception; calling this from Initial or after an
    // error or a finished purchase is a caller error.
    PurchasableProductsPresenterState.Initial,
    is PurchasableProductsPresenterState.FetchingProductsError,
    is PurchasableProductsPresenterState.PurchaseCompleted,
    is PurchasableProductsPresenterState.PurchasePending -> throw IllegalStateException()
}

/**
 * Accepts two more states than getAvailableProducts, PurchaseCompleted and PurchasePending, so the
 * chosen product id stays readable after the purchase flow ends.
 */
fun PurchasableProductsPresenterState.getSelectedProduct(): String = when (this) {
    is PurchasableProductsPresenterState.Loaded -> selectedProduct
    is PurchasableProductsPresenterState.PurchaseStarted -> selectedProduct
    is PurchasableProductsPresenterState.PurchaseCompleted -> selectedProduct
    is PurchasableProductsPresenterState.PaymentFailed -> selectedProduct
    is PurchasableProductsPresenterState.RedeemOrConsumeFailed -> selectedProduct
    is PurchasableProductsPresenterState.PendingPayment -> selectedProduct
    is PurchasableProductsPresenterState.PurchasePending -> selectedProduct

    // Only the states before any products were loaded are rejected here.
    PurchasableProductsPresenterState.Initial,
    is PurchasableProductsPresenterState.FetchingProductsError -> throw IllegalStateException()
}

/**
 * For most states the id comes from the product response's own id field, while PurchasePending
 * carries a separate transactionId. PurchaseCompleted is rejected here even though
 * getSelectedProduct accepts it.
 */
fun PurchasableProductsPresenterState.getTransactionId(): String = when (this) {
    is PurchasableProductsPresenterState.Loaded -> availableProducts.id
    is PurchasableProductsPresenterState.PurchaseStarted -> availableProducts.id
    is PurchasableProductsPresenterState.PaymentFailed -> availableProducts.id
    is PurchasableProductsPresenterState.RedeemOrConsumeFailed -> availableProducts.id
    is PurchasableProductsPresenterState.PendingPayment -> availableProducts.id
    is PurchasableProductsPresenterState.PurchasePending -> transactionId

    is PurchasableProductsPresenterState.PurchaseCompleted,
    PurchasableProductsPresenterState.Initial,
    is PurchasableProductsPresenterState.FetchingProductsError -> throw IllegalStateException()
}
