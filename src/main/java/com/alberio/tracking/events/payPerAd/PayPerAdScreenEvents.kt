/*
 * Screen-view events for the pay-per-ad flow, as a sealed set of TrackingScreen data classes. Each
 * one carries a TrackingEventCategoryTree. The checkout screens also carry a PayPerAdOrigin, so
 * views of the same checkout from different origins stay distinct values.
 */
package com.alberio.tracking.events.payPerAd

import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.TrackingEventCategoryTree

sealed class PayPerAdScreenEvents : TrackingScreen {

    data class PtaLadingViewed(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdScreenEvents()

    data class PayPerAdCheckoutViewed(
        val origin: PayPerAdOrigin,
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdScreenEvents()

    /**
     * errorType is a free-form String, so nothing here limits which error labels reach tracking.
     */
    data class PayPerAdCheckoutErrorViewed(
        val origin: PayPerAdOrigin,
        val trackingEventCategoryTree: TrackingEventCategoryTree,
        val errorType: String
    ) : PayPerAdScreenEvents()

    data class PayPerAdCheckoutSuccessViewed(
        val origin: PayPerAdOrigin,
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdScreenEvents()

    data class MyAdsLandingViewed(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdScreenEvents()
}
