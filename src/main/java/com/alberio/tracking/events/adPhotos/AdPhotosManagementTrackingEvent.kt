/*
 * Sealed base for ad photo events, so every subclass must supply adId and isEdit.
 */
package com.alberio.tracking.events.adPhotos

import com.alberio.tracking.TrackingEvent

sealed class AdPhotosManagementTrackingEvent(
    private val adId: String,
    private val isEdit: Boolean
) : TrackingEvent
