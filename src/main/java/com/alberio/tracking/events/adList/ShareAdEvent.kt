/*
 * Bundles ad data, two screen contexts, an owner flag and merchan action data into one
 * TrackingEvent value.
 */
package com.alberio.tracking.events.adList

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.merchan.MerchanTrackingData

/**
 * trackingScreenContext is private, so it has no public getter, yet it still counts in equals,
 * hashCode and toString.
 */
data class ShareAdEvent(
    val adInfo: AdTrackingData,
    val adActionScreenContext: AdActionScreenContext,
    private val trackingScreenContext: TrackingScreenContext,
    val adOwnerIsLoggedUser: Boolean,
    val merchanTrackingData: MerchanTrackingData.AdAction,
    val screenContextHitInfo: HitInfo? = null
) : TrackingEvent {
    enum class HitInfo { Detail, Screenshot }
}
