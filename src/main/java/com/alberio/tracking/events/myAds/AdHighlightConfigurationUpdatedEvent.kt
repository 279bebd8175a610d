/*
 * Highlight event that reports an updated highlight configuration, with its frequency stored as
 * text.
 */
package com.alberio.tracking.events.myAds

import com.alberio.tracking.data.AdTrackingData

data class AdHighlightConfigurationUpdatedEvent(
    val adTrackingData: AdTrackingData,
    val frequency: String,
) : AdHighlightEvent()
