/*
 * Declares how callers open the abandoned-cart screen for given ad ids, recording which of two
 * origins started it.
 */
package com.alberio.navigation.abandonedCart

import com.alberio.core.base.NavigationAwareComponent

interface AbandonedCartNavigator {

    fun navigateToAbandonedCart(
        navigationAwareComponent: NavigationAwareComponent,
        adIdList: List<String>,
        origin: Origin
    )

    enum class Origin {
        ABANDONED_CART,
        RECOMMENDED_FAVORITE
    }
}
