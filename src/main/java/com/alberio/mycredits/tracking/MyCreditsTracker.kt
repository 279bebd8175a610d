/*
 * Turns credits-screen events into calls on the injected tracking dispatcher. A screen view maps
 * its Page to a tracking screen, and a recharge click sends a RechargeCreditsEvent tagged with the
 * credits screen context.
 */
package com.alberio.mycredits.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.mycredits.ui.Page
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.myAds.RechargeCreditsEvent
import com.alberio.tracking.events.myCredits.LastMovementsScreen
import com.alberio.tracking.events.myCredits.MyPurchasesScreen

@StabilityInferred(parameters = 0)
class MyCreditsTracker(
    private val trackingDispatcher: TrackingDispatcher,
) {
    fun trackScreenViewed(page: Page) {
        trackingDispatcher.trackScreen(getTrackingScreen(page))
    }

    fun trackRechargeCreditsButtonClicked() {
        trackingDispatcher.trackEvent(
            RechargeCreditsEvent(
                TrackingScreenContext.CREDITS,
            ),
        )
    }

    /**
     * The when has no else branch, so a new Page value will not compile until it gets a screen
     * here. For example, CREDIT_TRANSACTIONS maps to LastMovementsScreen.
     */
    private fun getTrackingScreen(page: Page): TrackingScreen {
        return when (page) {
            Page.CREDIT_TRANSACTIONS -> LastMovementsScreen
            Page.PURCHASE_TRANSACTIONS -> MyPurchasesScreen
        }
    }
}
