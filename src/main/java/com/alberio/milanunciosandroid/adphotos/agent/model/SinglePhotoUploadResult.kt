/*
 * Reports one photo's outcome as Success or Failure, both keeping the photo, and Failure also
 * carries the thrown error.
 */
package com.alberio.milanunciosandroid.adphotos.agent.model

sealed class SinglePhotoUploadResult {

    data class Success(val photoToUpload: PhotoToUpload) : SinglePhotoUploadResult()

    data class Failure(
        val photoToUpload: PhotoToUpload,
        val error: Throwable
    ) : SinglePhotoUploadResult()
}
