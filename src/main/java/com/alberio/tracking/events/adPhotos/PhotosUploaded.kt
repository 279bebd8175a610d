package com.alberio.tracking.events.adPhotos

/**
 * Event to track when photos have been uploaded to an ad
 */
data class PhotosUploaded protected constructor(
    override val adId: String,
    override val isEdit: Boolean,
    val numberOfPhotosAdded: Int,
) : AdPhotosManagementTrackingEvent(adId, isEdit)
