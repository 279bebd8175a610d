/*
 * Submits an edited form for an existing ad, with adId and categoryId fixed per instance.
 * submitForm checks the session, then updateAd zips the last known coordinates with the image
 * pipeline. That pipeline maps the form's images, uploads them as an edit draft and merges the
 * returned ids with the existing ones into media. Coordinates and media feed the edit request, and
 * a completed update yields EditAdResponse. editAdExceptionMapper rebuilds any failure in the
 * chain, using the ad id and the form.
 */
package com.alberio.submit.repository.edit

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.errorhandling.EditAdExceptionMapper
import com.alberio.location.LocationRepository
import com.alberio.publish.repository.NewFormToEditRequestMapper
import com.alberio.publish.repository.NewPublishAdImagesResult
import com.alberio.publish.repository.NewPublishRepository
import com.alberio.publish.repository.safeRemoveFirstOrNull
import com.alberio.publish.repository.toMediaRequest
import com.alberio.publish.service.HttpMedia
import com.alberio.submit.repository.SubmitAdResponse
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxSingle

class EditSubmitRepository(
    private val publishRepository: NewPublishRepository,
    private val sessionRepository: SessionRepository,
    private val formToEditRequestMapper: NewFormToEditRequestMapper,
    private val locationRepository: LocationRepository,
    private val editAdExceptionMapper: EditAdExceptionMapper,
    private val adId: String,
    private val categoryId: String,
) : SubmitRepository<SubmitAdResponse> {

    /**
     * Yields an empty list when the form has no Images field or that field holds no images.
     */
    private fun mapAllFormImages(form: Form): List<ImageContainer> {
        return (form.getField(NewPublishFormField.Images) as ImageField?)?.images?.toList().orEmpty()
    }

    // Keeps the ids of already existing images and assigns the uploaded ids, in order, to the new ones.
    private fun mergePhotoIds(
        result: NewPublishAdImagesResult,
        allFormImages: List<ImageContainer>,
    ): List<String> {
        // A mutable copy lets each uploaded entry be used only once. For example, form images [id
        // "a", no id, no id] with uploads [x, y] give ["a", x, y].
        val allResultImages = result.httpMedia.images.toMutableList()
        // When no uploaded id is left for an image without an id, mapNotNull drops that image.
        return allFormImages.mapNotNull { imageContainer ->
            imageContainer.id.takeIf { it.isNotNullOrEmpty() } ?: allResultImages.safeRemoveFirstOrNull()?.id
        }
    }

    private fun uploadImages(
        form: Form,
        userId: String,
    ): Single<HttpMedia> = rxSingle { formToEditRequestMapper.mapImages(form, userId, adId) }
        .flatMap(publishRepository::uploadEditImagesDraft)
        .map {
            // The ids follow the order of the form's images, not the order of the upload result.
            val reorderedIds = mergePhotoIds(it, mapAllFormImages(form))
            reorderedIds.toMediaRequest().media
        }

    private fun updateAd(
        form: Form,
        userId: String,
    ): Single<SubmitAdResponse> = locationRepository
        .getLastKnownCoordinates()
        .zipWith(uploadImages(form, userId))
        .flatMapCompletable { (coordinates, media) ->
            val request = formToEditRequestMapper.map(adId, categoryId, userId, form, coordinates, media)
            publishRepository.updateAd(adId, request)
        }
        .andThen(Single.just(SubmitAdResponse.EditAdResponse as SubmitAdResponse))
        .onErrorResumeNext { Single.error(editAdExceptionMapper.buildException(adId, it, form)) }

    override fun submitForm(form: Form): Single<SubmitAdResponse> {
        return when (val status = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> updateAd(form, status.userId)
            // A user who is not logged in fails before any location lookup or upload starts.
            SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
        }
    }
}
