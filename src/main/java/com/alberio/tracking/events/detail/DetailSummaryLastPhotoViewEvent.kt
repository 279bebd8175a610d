/*
 * Detail tracking event whose only payload is the ad's tracking data.
 */
package com.alberio.tracking.events.detail

import com.alberio.tracking.data.AdTrackingData

data class DetailSummaryLastPhotoViewEvent(
    val adTrackingData: AdTrackingData
) : DetailTrackingEvents()
