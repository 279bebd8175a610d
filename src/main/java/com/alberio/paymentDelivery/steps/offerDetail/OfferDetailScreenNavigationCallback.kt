/*
 * Bundles every exit and navigation action the offer detail screen can trigger into one value, so
 * the screen only invokes these lambdas and the caller decides where each one leads. As a data
 * class, two instances built from the same lambda references compare equal.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute

data class OfferDetailScreenNavigationCallback(
    val onClose: () -> Unit,
    val onNavigatePackageReceived: (String, String) -> Unit,
    val onNavigateToAllOk: () -> Unit,
    val onNavigateToBarcode: (PaymentAndDeliveryRoute.PaymentDeliveryBarCode) -> Unit,
    val onNavigateToMAETermsAndConditions: () -> Unit,
    val onNavigateToMyWallet: () -> Unit,
    val onNavigateToOrderTracking: (String) -> Unit,
    val onNavigateToPublicProfile: (String) -> Unit,
    val onNavigateToReturnAProduct: () -> Unit,
    val onBuyerOfferAccepted: () -> Unit,
    val onSellerOfferAccepted: (String, String?) -> Unit,
    val onNavigateToMaeHelp: () -> Unit,
    val onNavigateToShopDeliveryInstructions: (PaymentAndDeliveryRoute.ShopDeliveryInstructions) -> Unit,
)
