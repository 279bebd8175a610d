/*
 * Sealed base for ad photo events, so every subclass must supply adId and isEdit.
 */
package com.alberio.tracking.events.adPhotos

import com.alberio.tracking.TrackingEvent

sealed class AdPhotosManagementTrackingEvent(
    open val adId: String,
    open val isEdit: Boolean
) : TrackingEvent
