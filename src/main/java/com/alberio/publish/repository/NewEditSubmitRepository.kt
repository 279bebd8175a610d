/*
 * Submits an edited ad form for the ad and category fixed at construction. submitForm checks the
 * session first and fails with UserNotLoggedException when no user is logged in. Otherwise
 * updateAd pairs the last known coordinates with the uploaded image media, maps both with the form
 * into an edit request and sends it. Uploaded photo ids are merged back into form order by
 * mergePhotoIds.
 */
package com.alberio.publish.repository

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.errorhandling.EditAdExceptionMapper
import com.alberio.location.LocationRepository
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.NewEditAdResponse
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxSingle

class NewEditSubmitRepository(
    private val publishRepository: NewPublishRepository,
    private val sessionRepository: SessionRepository,
    private val formToEditRequestMapper: NewFormToEditRequestMapper,
    private val locationRepository: LocationRepository,
    private val editAdExceptionMapper: EditAdExceptionMapper,
    private val adId: String,
    private val categoryId: String,
) : SubmitRepository<NewEditAdResponse> {

    override fun submitForm(form: Form): Single<NewEditAdResponse> =
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> updateAd(form, sessionStatus.userId)
            SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
        }

    /**
     * zipWith waits for both coordinates and media before the update runs, and andThen emits the
     * empty response only after the update completes.
     */
    private fun updateAd(form: Form, userId: String): Single<NewEditAdResponse> =
        locationRepository.getLastKnownCoordinates()
            .zipWith(uploadImages(form, userId))
            .flatMapCompletable { (coordinates, media) ->
                publishRepository.updateAd(
                    adId = adId,
                    request = formToEditRequestMapper.map(adId, categoryId, userId, form, coordinates, media),
                )
            }
            .andThen(Single.just(NewEditAdResponse()))
            .onErrorResumeNext {
                // Failures from location, upload, mapping or update all reach this point and are
                // rebuilt with the ad id and form.
                Single.error(editAdExceptionMapper.buildException(adId, it, form))
            }

    /**
     * The suspend mapImages call is bridged to Rx with rxSingle, so mapping runs only when the
     * Single is subscribed.
     */
    private fun uploadImages(form: Form, userId: String): Single<HttpMedia> =
        rxSingle { formToEditRequestMapper.mapImages(form, userId, adId) }
            .flatMap { publishRepository.uploadEditImagesDraft(it) }
            .map {
                mergePhotoIds(it, mapAllFormImages(form)).toMediaRequest().media
            }

    /**
     * A missing Images field or null images gives an empty list, so no photo ids are produced.
     */
    private fun mapAllFormImages(form: Form): List<ImageContainer> =
        (form.getField(NewPublishFormField.Images) as ImageField?)?.images?.toList().orEmpty()

    /**
     * Builds the list of photo ids in the order of the form images.
     *
     * For each image in the form there are 2 cases:
     * - Its id is not null or empty, so we keep it.
     * - Its id is null or empty, so we pick the first remaining photo id received from the back.
     */
    private fun mergePhotoIds(
        newPublishAdImagesResult: NewPublishAdImagesResult,
        imageContainerList: List<ImageContainer>,
    ): List<String> {
        // A mutable copy is taken so that consuming ids does not alter the upload result.
        val uploadPhotoIds = newPublishAdImagesResult.httpMedia.images.toMutableList()

        return imageContainerList.mapNotNull { localImage ->
            var photoId = localImage.id

            // Example: form ids [a, "", b, null] with uploaded [x, y] give [a, x, b, y]. If
            // uploaded ids run out, null is returned and mapNotNull drops it, so the list can be
            // shorter than the form.
            if (!photoId.isNotNullOrEmpty()) {
                photoId = uploadPhotoIds.safeRemoveFirstOrNull()?.id
            }

            photoId
        }
    }
}

/**
 * Returns null on an empty list, whereas removeAt(0) alone would throw.
 */
fun <T> MutableList<T>.safeRemoveFirstOrNull(): T? {
    return if (isNotEmpty()) removeAt(0) else null
}
