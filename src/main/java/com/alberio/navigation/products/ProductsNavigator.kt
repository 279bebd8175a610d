/*
 * Declares navigation for credits and highlighting: two credit-buying screens, one of them
 * web-based, and highlight information.
 */
package com.alberio.navigation.products

import com.alberio.core.base.NavigationAwareComponent

interface ProductsNavigator {
    fun navigateToBuyCredits(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToWebBuyCredits(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToHighlightInfo(navigationAwareComponent: NavigationAwareComponent)
}
