package com.alberio.tracking.events.adPhotos

/**
 * Event to track when photos have been uploaded after the ad has been edited
 */
data class PhotosUploadedAfterAdEdited protected constructor(
    override val adId: String,
    override val isEdit: Boolean,
    val numberOfPhotosAdded: Int,
) : AdPhotosManagementTrackingEvent(adId, isEdit)
