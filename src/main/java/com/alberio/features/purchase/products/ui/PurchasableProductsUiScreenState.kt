/*
 * Models each screen state of a purchasable-products flow as a subclass of a sealed class, so a
 * when over the state must handle every case; each state carries only the data its screen needs,
 * and several repeat the product list, selected id and button-loading flag.
 */
package com.alberio.features.purchase.products.ui

sealed class PurchasableProductsUiScreenState {

    data object Loading : PurchasableProductsUiScreenState()

    data class FetchingProductsErrorScreen(
        val isButtonLoading: Boolean
    ) : PurchasableProductsUiScreenState()

    /**
     * throwable defaults to null, so this state can be built with no error attached.
     */
    data class PurchasableProductsLoadedScreen(
        val transactionId: String,
        val availableProducts: List<PurchasableProductItem>,
        val selectedProductId: String,
        val isButtonLoading: Boolean,
        val throwable: Throwable? = null
    ) : PurchasableProductsUiScreenState()

    data class PaymentFailed(
        val availableProducts: List<PurchasableProductItem>,
        val selectedProductId: String,
        val transactionId: String,
        val isRetryable: Boolean,
        val isButtonLoading: Boolean
    ) : PurchasableProductsUiScreenState()

    /**
     * Unlike PaymentFailed, this state carries no transactionId.
     */
    data class RedeemOrConsumeFailed(
        val availableProducts: List<PurchasableProductItem>,
        val selectedProductId: String,
        val isRetryable: Boolean,
        val isButtonLoading: Boolean
    ) : PurchasableProductsUiScreenState()

    /**
     * Keeps no product list, only the selected id and the onboarding-button flag.
     */
    data class PurchaseCompleted(
        val selectedProductId: String,
        val isOnboardingButtonVisible: Boolean
    ) : PurchasableProductsUiScreenState()

    data class PendingPurchaseError(
        val transactionId: String,
        val selectedProductId: String
    ) : PurchasableProductsUiScreenState()

    data class PendingPayment(
        val selectedProductId: String,
        val isButtonLoading: Boolean
    ) : PurchasableProductsUiScreenState()
}
