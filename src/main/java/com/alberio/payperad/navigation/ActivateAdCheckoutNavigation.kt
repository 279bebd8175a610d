/*
 * Lets callers open the ad activation checkout by passing the ad, token, category and origin,
 * without building the intent themselves.
 */
package com.alberio.payperad.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin

interface ActivateAdCheckoutNavigation {
    fun navigate(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        token: String,
        categoryId: String,
        origin: PayPerAdOrigin
    )
}
