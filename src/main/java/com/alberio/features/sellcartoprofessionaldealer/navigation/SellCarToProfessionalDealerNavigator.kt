/*
 * Declares two entry points, both launched from a navigation-aware component: opening the
 * sell-to-dealer screen with its parameters, and showing its FAQ page.
 */
package com.alberio.features.sellcartoprofessionaldealer.navigation

import com.alberio.core.base.NavigationAwareComponent

interface SellCarToProfessionalDealerNavigator {
    fun navigate(navigationAwareComponent: NavigationAwareComponent, params: SellCarToProfessionalDealerNavigationParams)
    fun navigateToFAQs(navigationAwareComponent: NavigationAwareComponent)
}
