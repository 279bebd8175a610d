/*
 * Adds a photo count and full AdTrackingData to the adId and isEdit it passes up to
 * AdPhotosManagementTrackingEvent.
 */
package com.alberio.tracking.events.adPhotos

import com.alberio.tracking.data.AdTrackingData

data class FullPhotosUploadedEvent(
    override val adId: String,
    override val isEdit: Boolean,
    val numberOfPhotosAdded: Int,
    val adInfo: AdTrackingData,
) : AdPhotosManagementTrackingEvent(adId, isEdit)
