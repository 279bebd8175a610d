/*
 * ReserveTrackingEvents subtype that holds AdTrackingData where ReserveButtonClickedEvent holds
 * only an adId; its fields are named adTrackingData and screenContext, unlike its siblings.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class ReserveButtonClickedDataEvent(
    val adTrackingData: AdTrackingData,
    val screenContext: TrackingScreenContext
) : ReserveTrackingEvents()
