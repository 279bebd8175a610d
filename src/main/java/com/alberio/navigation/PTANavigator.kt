/*
 * Declares the navigation steps of the publish flow: publishing, editing, location prompts,
 * checkout results and paywall or help web views.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.publish.ObsoleteAdsNavigator
import com.alberio.navigation.publish.PublishAdNavigationParams

/**
 * Inherits ObsoleteAdsNavigator, so any PTANavigator must also provide those destinations.
 */
interface PTANavigator : ObsoleteAdsNavigator {

    fun navigateToPublishAd(
        component: NavigationAwareComponent,
        params: PublishAdNavigationParams,
        context: PublishAdScreenContext
    )

    /**
     * The category list and hasShowC2BNewCars flag travel with the ad id, so the edit screen
     * receives them without looking them up again.
     */
    fun navigateToAdEdit(adId: String, categoryIds: List<String>, hasShowC2BNewCars: Boolean, component: NavigationAwareComponent)

    fun navigateToAskUpdateProfileLocation(
        component: NavigationAwareComponent,
        formLocation: FormLocation,
        adCategoryId: String
    )

    /**
     * commercializedBadge is nullable and may be left out by callers.
     */
    fun navigateToCheckoutAdPublished(
        component: NavigationAwareComponent,
        adId: String,
        categoryId: String,
        showProPromotion: Boolean,
        commercializedBadge: String?
    )

    fun navigateToCheckoutTooManyStockReached(
        component: NavigationAwareComponent,
        categoryId: String
    )

    fun navigateToC2BCarsLanding(component: NavigationAwareComponent)

    /**
     * paywallUrl defaults to null when the caller does not supply one.
     */
    fun navigateToPaywallWebView(component: NavigationAwareComponent, categoryId: String, paywallUrl: String? = null)

    fun navigateToHelpWebView(component: NavigationAwareComponent)
}
