/*
 * Declares the navigation entry points for offers, barcodes and ad-based flows. Every method takes
 * the NavigationAwareComponent to navigate from, plus ids or a params object.
 */
package com.alberio.navigation.paymentAndDelivery

import com.alberio.core.base.NavigationAwareComponent

interface PaymentDeliveryNavigator {
    /**
     * clearNavigation is false whenever the caller omits it.
     */
    fun navigateToMyOffers(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean = false)
    /**
     * Both isBuyer and canChoosePrice are passed through as plain flags next to the ids.
     */
    fun navigateToMakeOffer(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        offerTrackingId: String,
        buyerId: String,
        isBuyer: Boolean,
        canChoosePrice: Boolean
    )
    fun navigateToOfferDetail(
        navigationAwareComponent: NavigationAwareComponent,
        offerId: String
    )
    fun navigateToAllOk(navigationAwareComponent: NavigationAwareComponent, offerId: String)
    fun navigateToBarcode(
        navigationAwareComponent: NavigationAwareComponent,
        navigationParams: BarCodeNavigationParams
    )
    fun navigateToQualaVik(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String
    )
}
