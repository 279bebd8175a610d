/*
 * Another ReserveTrackingEvents case holding AdTrackingData; the private screen still counts in
 * data-class equality.
 */
package com.alberio.tracking.events.reserve

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData

data class MarkAsSoldAdStatusButtonClickedEvent(
  val data: AdTrackingData,
  private val screen: TrackingScreenContext,
) : ReserveTrackingEvents()
