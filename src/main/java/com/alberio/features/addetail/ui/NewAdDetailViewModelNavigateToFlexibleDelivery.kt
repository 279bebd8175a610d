/*
 * Queues navigation to the flexible delivery screen by emitting a request on the view model's
 * navigation events. The request takes no ad or state data.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NewAdDetailViewModelNavigateToFlexibleDelivery(private val model: NewAdDetailViewModel) {
    private class FlexibleDeliveryNavigationRequest(private val model: NewAdDetailViewModel) : (NavigationAwareComponent) -> Unit {
        override fun invoke(view: NavigationAwareComponent) {
            // Only the view is passed, so the target does not depend on which ad is shown.
            model.navigator.navigateToFlexibleDelivery(view)
        }
    }

    suspend fun invoke() {
        model._navigationEvents.emit(FlexibleDeliveryNavigationRequest(model))
    }
}
