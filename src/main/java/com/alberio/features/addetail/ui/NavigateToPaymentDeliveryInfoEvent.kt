/*
 * Emits a navigation lambda that opens payment and delivery info for the view model's adId once a
 * component collects it.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NavigateToPaymentDeliveryInfoEvent(private val model: NewAdDetailViewModel) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        model.navigator.navigateToPaymentDeliveryInfo(component, model.adId)
    }
}
