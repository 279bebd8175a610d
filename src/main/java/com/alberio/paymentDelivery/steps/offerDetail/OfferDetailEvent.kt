package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

/** One-off events of the offer detail screen: where to go next, or the Google Pay sheet to open. */
sealed class OfferDetailEvent {
    data class NavigateToOrderTracking(val link: String) : OfferDetailEvent()
    data object NavigateToReturnAProduct : OfferDetailEvent()
    data object NavigateToMAETermsAndConditions : OfferDetailEvent()
    data object NavigateToMyWallet : OfferDetailEvent()
    data class NavigatePackageReceived(val offerId: String, val shipmentId: String) : OfferDetailEvent()
    data class NavigateToPublicProfile(val userId: String) : OfferDetailEvent()
    data class LaunchGooglePay(val paymentData: Task<PaymentData>) : OfferDetailEvent()
    data class NavigateToBarcode(val params: PaymentAndDeliveryRoute.PaymentDeliveryBarCode) : OfferDetailEvent()
    data class NavigateToAllOk(val offerId: String) : OfferDetailEvent()
    data object OnBuyerOfferAccepted : OfferDetailEvent()
    data class OnSellerOfferAccepted(val adId: String, val paymentLink: String?) : OfferDetailEvent()
    data class NavigateToVerifySellerIdentify(val createWallet: Boolean, val name: String, val lastName: String) : OfferDetailEvent()
    data object NavigateToCreateAddress : OfferDetailEvent()
    data class NavigateToShopDeliveryInstructions(val route: PaymentAndDeliveryRoute.ShopDeliveryInstructions) : OfferDetailEvent()
}
