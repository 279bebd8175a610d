package com.alberio.domain.common.shipping

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.paymentAndDelivery.PaymentDeliveryNavigator

/**
 * Opens the payment and delivery funnel (make offer / buy with shipping) for an ad, as the ad
 * detail screens and the chat do, through the PaymentDeliveryNavigator.
 */
class NavigateToPaymentAndDeliveryUseCase(
    private val paymentDeliveryNavigator: PaymentDeliveryNavigator
) {
    operator fun invoke(
        component: NavigationAwareComponent,
        adId: String,
        userId: String?,
        offerTrackingId: String,
        isBuyer: Boolean = true,
        canChoosePrice: Boolean = false
    ) {
        paymentDeliveryNavigator.navigateToMakeOffer(component, adId, offerTrackingId, userId.orEmpty(), isBuyer, canChoosePrice)
    }
}
