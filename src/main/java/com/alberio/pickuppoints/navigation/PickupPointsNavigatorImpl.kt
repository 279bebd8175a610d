/*
 * Implements PickupPointsNavigator: opens the pickup point picker from the caller's
 * NavigationAwareComponent.
 */
package com.alberio.pickuppoints.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.paymentAndDelivery.PickupPointsNavigator
import com.alberio.pickuppoints.PickupPointsActivity

class PickupPointsNavigatorImpl : PickupPointsNavigator {

    override fun navigateToPickupPoints(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent { PickupPointsActivity.getIntent(it) }
    }
}
