/*
 * Converts loaded ad photos into view models and merges newly uploaded photos back into the
 * displayed list, using each upload's id as its target position. The merge copies the originals,
 * inserts uploads in ascending id order and logs the resulting ids through PhotosUploadDebugger.
 */
package com.alberio.adphotos.logic

import com.alberio.adphotos.ui.viewmodel.AdPhotoVM
import com.alberio.milanunciosandroid.adphotos.agent.model.AdPhotos
import com.alberio.milanunciosandroid.adphotos.agent.model.NewAdPhoto

object AdPhotosManagerPresenterHelper {

    @JvmStatic
    fun mapToPhotoViewModels(adPhotos: AdPhotos): List<AdPhotoVM> =
        adPhotos.photos.map { mapVM(it) }

    @JvmStatic
    fun mergeUploadedPhotos(
        uploadedPhotos: List<AdPhotoVM>,
        originalPhotos: List<AdPhotoVM>
    ): List<AdPhotoVM> {
        val updatedPhotos: MutableList<AdPhotoVM> = mutableListOf()
        updatedPhotos.addAll(originalPhotos)
        // The id of an uploaded photo is used as its position in the merged list, counted from 0
        // when some id is 0 and from 1 otherwise
        if (uploadedPhotos.any { it.id == 0 }) {
            // Example: with originals [A,B] and uploads with ids 0 and 3, id 0 goes to index 0,
            // giving [0,A,B]; the size is then 3, and 3 >= 3, so id 3 goes to index 3, the end.
            uploadedPhotos.sortedBy { it.id }.forEach { uploadedPhoto ->
                if (updatedPhotos.size >= uploadedPhoto.id) {
                    updatedPhotos.add(uploadedPhoto.id, uploadedPhoto)
                } else {
                    updatedPhotos.add(uploadedPhoto)
                }
            }
        } else {
            // add needs id - 1 <= current size here, otherwise it throws
            // IndexOutOfBoundsException.
            uploadedPhotos.sortedBy { it.id }.forEach { uploadedPhoto ->
                updatedPhotos.add(uploadedPhoto.id - 1, uploadedPhoto)
            }
        }
        PhotosUploadDebugger.logMerged(updatedPhotos)
        return updatedPhotos
    }

    fun mapVM(photo: NewAdPhoto) = AdPhotoVM(
        id = photo.id,
        mainPhoto = photo.isMainPhoto,
        remoteUrl = photo.url
    )
}
