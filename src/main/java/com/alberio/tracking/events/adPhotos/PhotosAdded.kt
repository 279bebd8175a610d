package com.alberio.tracking.events.adPhotos

/**
 * Event to track when new photos are added to an ad
 */
data class PhotosAdded protected constructor(
    override val adId: String,
    override val isEdit: Boolean,
    val numberOfPhotosAdded: Int,
) : AdPhotosManagementTrackingEvent(adId, isEdit)
