/*
 * Opens the abandoned-cart screen by giving the navigation component a builder that creates the
 * activity intent from the ad ids and the origin.
 */
package com.alberio.abandoned_cart.navigation

import com.alberio.abandoned_cart.AbandonedCartActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator

class AbandonedCartNavigatorImpl : AbandonedCartNavigator {
    override fun navigateToAbandonedCart(navigationAwareComponent: NavigationAwareComponent, adIdList: List<String>, origin: AbandonedCartNavigator.Origin) {
        navigationAwareComponent.navigateToWithCustomIntent { AbandonedCartActivity.newInstance(it, adIdList, origin) }
    }
}
