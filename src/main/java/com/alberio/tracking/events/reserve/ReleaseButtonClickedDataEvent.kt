/*
 * ReserveTrackingEvents subtype that holds AdTrackingData where ReleaseButtonClickedEvent holds
 * only a String adId, plus the screen context.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class ReleaseButtonClickedDataEvent(
    val data: AdTrackingData,
    val screen: TrackingScreenContext
) : ReserveTrackingEvents()
