/*
 * Highlight navigation click, typed as both an AdHighlightEvent and a TrackingEvent so both kinds
 * of handler accept it.
 */
package com.alberio.tracking.events.myAds

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

/**
 * Every field has a default, so a bare instance means the ad list in My Ads with no ad data and no
 * hit.
 */
data class NavigateToAdHighlightClickTrackingEvent(
    val data: AdTrackingData? = null,
    val adActionScreenContext: AdActionScreenContext = AdActionScreenContext.AdList,
    val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.MY_ADS,
    val hit: String? = null,
) : AdHighlightEvent(), TrackingEvent
