/*
 * Click events from the pay-per-ad screens, each carrying a TrackingEventCategoryTree. Only the
 * pay click also records where payment began, through PayPerAdOrigin.
 */
package com.alberio.tracking.events.payPerAd

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

/**
 * Sealed, so matching must cover all six cases. Being data classes, two events are equal when
 * their fields match.
 */
sealed class PayPerAdEvents : TrackingEvent {

    data class PtaActivateNowClicked(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()

    data class PtaActivateLaterClicked(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()

    data class MyAdsActivateNowClicked(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()

    data class MyAdsActivateLaterClicked(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()

    data class PtaMaProClicked(
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()

    /**
     * Only case with two fields; origin tells a My Ads payment apart from a checkout one.
     */
    data class PayClicked(
        val origin: PayPerAdOrigin,
        val trackingEventCategoryTree: TrackingEventCategoryTree
    ) : PayPerAdEvents()
}
