/*
 * Actions the payment and delivery info screen sends to its view model.
 */
package com.alberio.features.addetail.info

sealed class PaymentAndDeliveryInfoAction {
    data object OnBuyClicked : PaymentAndDeliveryInfoAction()
    data class OnLoggedInToBuy(val offerTrackingId: String) : PaymentAndDeliveryInfoAction()
}
