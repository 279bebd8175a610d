/*
 * Opens pickup points using only the component to navigate from, with no further data.
 */
package com.alberio.navigation.paymentAndDelivery

import com.alberio.core.base.NavigationAwareComponent

interface PickupPointsNavigator {
    fun navigateToPickupPoints(navigationAwareComponent: NavigationAwareComponent)
}
