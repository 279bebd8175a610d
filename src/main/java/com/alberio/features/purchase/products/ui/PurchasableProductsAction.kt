/*
 * Every user event the purchasable-products screen can send; only contact and product choice carry
 * a product id.
 */
package com.alberio.features.purchase.products.ui

sealed class PurchasableProductsAction {
    data object OnScreenViewed : PurchasableProductsAction()
    data object OnRechargeCreditsClicked : PurchasableProductsAction()
    data object OnNavigateToWebBuyCreditsClicked : PurchasableProductsAction()
    data object OnNavigateToMyAdsClicked : PurchasableProductsAction()
    data class OnContactMAClicked(val selectedProductId: String) : PurchasableProductsAction()
    /**
     * Retries are split by failure: loading, pending payment, failed payment and
     * redeem-or-consume.
     */
    data object OnRetryLoadPurchasableProductsClicked : PurchasableProductsAction()
    data object OnRetryAfterPendingPaymentClicked : PurchasableProductsAction()
    data object OnErrorMessageGone : PurchasableProductsAction()
    data object OnRetryAfterPaymentFailedClicked : PurchasableProductsAction()
    /**
     * itemId names the product just picked; OnContactMAClicked instead carries the current
     * selection.
     */
    data class OnPurchasableProductChosen(val itemId: String) : PurchasableProductsAction()
    data object OnRetryAfterRedeemOrConsumeFailedClicked : PurchasableProductsAction()
}
