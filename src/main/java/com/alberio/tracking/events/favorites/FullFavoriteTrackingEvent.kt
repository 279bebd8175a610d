/*
 * Tracking events for a favorite being added or removed, each carrying ad tracking data, an
 * ad-action screen context, a merchan AdAction and a payment-and-delivery flag. The sealed base
 * has a private constructor, so only the two nested data classes can extend it, and each passes
 * its own values up to the base's private copies.
 */
package com.alberio.tracking.events.favorites

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.merchan.MerchanTrackingData.AdAction

sealed class FullFavoriteTrackingEvent private constructor(
    private val adInfo: AdTrackingData,
    private val screenContext: AdActionScreenContext,
    private val merchanTrackingData: AdAction,
    private val isPaymentAndDeliveryEnabled: Boolean,
) : TrackingEvent {
    /**
     * Only the added variant records an origin; its private flag is still a constructor property,
     * so it counts in equals, hashCode and toString.
     */
    data class FavoriteAdded(
        val adInfo: AdTrackingData,
        val screenContext: AdActionScreenContext,
        val merchanTrackingData: AdAction,
        private val isPaymentAndDeliveryEnabled: Boolean,
        val origin: FavoriteOrigin,
    ) : FullFavoriteTrackingEvent(adInfo, screenContext, merchanTrackingData, isPaymentAndDeliveryEnabled)

    data class FavoriteRemoved(
        val adInfo: AdTrackingData,
        val screenContext: AdActionScreenContext,
        val merchanTrackingData: AdAction,
        private val isPaymentAndDeliveryEnabled: Boolean,
    ) : FullFavoriteTrackingEvent(adInfo, screenContext, merchanTrackingData, isPaymentAndDeliveryEnabled)
}
