/*
 * Writes photo upload, delete and reorder events to Timber under one fixed tag, mostly as
 * comma-joined photo ids so that list order can be read from the log. Each method formats its own
 * message and logs at info level. None keeps state, so the calls can come in any order.
 */
package com.alberio.adphotos.logic

import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.adphotos.ui.viewmodel.AdPhotoVM
import com.alberio.adphotos.ui.viewmodel.AddedPhotoViewModel

import timber.log.Timber

object PhotosUploadDebugger {

    private const val TAG = "PhotosUploadDebugger"

    fun logUpdatedPhotos(
        newPhotos: List<AdPhotoVM>,
        photos: List<AdPhotoVM>
    ) {
        // An empty list joins to an empty string, so nothing follows the colon in the message.
        val ids1 = newPhotos.map { it.id }.joinToString(",")
        val ids2 = photos.map { it.id }.joinToString(",")
        Timber.tag(TAG).i("Updating Photos, new photos are : $ids1, all photos are: $ids2")
    }

    fun logOnDeleteImage(photoID: Int) {
        Timber.tag(TAG).i("delete image with id: $photoID")
    }

    /**
     * Only the count is logged here, not the ids.
     */
    fun logUploadPhotos(photos: List<AddedPhotoViewModel>) {
        Timber.tag(TAG).i("uploading ${photos.size} photos")
    }

    fun logMerged(photos: List<AdPhotoVM>) {
        val updatedPhotosIds = photos.map { it.id }.joinToString(",")
        Timber.tag(TAG).i("uploaded photos merged with ids: $updatedPhotosIds")
    }

    fun logUploadedPhotos(photos: List<AdPhotoVM>) {
        val uploadedPhotosIds = photos.map { it.id }.joinToString(",")
        Timber.tag(TAG).i("uploading photos with ids: $uploadedPhotosIds")
    }

    @JvmStatic
    fun logReordered(photos: List<AdPhotoVM>) {
        val photosIds = photos.map { it.id }.joinToString(",")
        Timber.tag(TAG).i("reordered with ids: $photosIds")
    }

    fun logLoadedFromServer(photos: List<AdPhotoListItemViewModel>) {
        // Only Photo items carry ids; other item kinds are dropped before logging.
        val photosId: List<Int> = photos.filterIsInstance<AdPhotoListItemViewModel.Photo>().map { it.id }
        logLoadedIdsFromServer(photosIds = photosId)
    }

    fun logLoadedIdsFromServer(photosIds: List<Int>) {
        val ids = photosIds.joinToString(",")
        Timber.tag(TAG).i("loaded from server with ids: $ids")
    }
}
