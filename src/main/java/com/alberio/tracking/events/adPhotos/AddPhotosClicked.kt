package com.alberio.tracking.events.adPhotos

/**
 * Event to track when adding photos is clicked
 */
data class AddPhotosClicked protected constructor(
    override val adId: String,
    override val isEdit: Boolean,
) : AdPhotosManagementTrackingEvent(adId, isEdit)
