/*
 * Sends the image found at a path to the car classifier service and turns the reply into a
 * SuggestionsModel. The mapper's result for the path is read inside rxSingle. It is wrapped as a
 * JPEG multipart part, sent through createDraft and then mapped, with the whole chain subscribed
 * on the io scheduler.
 */
package com.alberio.publish.repository

import com.alberio.publish.service.CarClassifierService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CarClassifierRepository(
    private val classifierService: CarClassifierService,
    private val newFormToPublishRequestMapper: NewFormToPublishRequestMapper,
) {

    operator fun invoke(path: String): Single<SuggestionsModel> =
        rxSingle {
            val imageToUpload = newFormToPublishRequestMapper.getImageToUpload(
                imagePath = path,
            )
            val bodyPart = imageToUpload.toRequestBody("image/jpeg".toMediaType())
            // The part is named "image" with file name "image.jpeg", whatever the source path's
            // extension.
            MultipartBody.Part.createFormData(
                "image",
                "image.jpeg",
                bodyPart,
            )
        }
            .flatMap { classifierService.createDraft(it) }
            .flatMap { it.mapSuggestionModel() }
            .subscribeOn(Schedulers.io())

}
