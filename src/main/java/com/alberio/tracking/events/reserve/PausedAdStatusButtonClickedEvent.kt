/*
 * Same shape as its siblings: public AdTrackingData plus a private screen, under
 * ReserveTrackingEvents.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class PausedAdStatusButtonClickedEvent(
  val data: AdTrackingData,
  private val screen: TrackingScreenContext,
) : ReserveTrackingEvents()
