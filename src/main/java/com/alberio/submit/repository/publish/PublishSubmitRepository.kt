/*
 * Publishes a classified ad from a filled form for the signed-in user, as one RxJava chain. It
 * fetches the last known coordinates and creates a server draft, uploads the form's images under
 * that draft id, then publishes the ad with that same id and the returned media. The
 * phone-verification requirement is combined into the response, after which contact info, saved
 * location and the local draft are updated. The categoryId fixed at construction keys the draft,
 * the publish request, the tracking event and the local-draft cleanup.
 */
package com.alberio.submit.repository.publish

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.andThen
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.profile.ProfileRepository
import com.alberio.profile.UserVerificationResponse
import com.alberio.publish.repository.FormToAdLocationMapper
import com.alberio.publish.repository.FormToContactInfoMapper
import com.alberio.publish.repository.IntermediatePublishAdObject
import com.alberio.publish.repository.NewFormToPublishRequestMapper
import com.alberio.publish.repository.NewPublishRepository
import com.alberio.publish.repository.PublishDraftRepository
import com.alberio.submit.repository.SubmitAdResponse
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.adPhotos.FullPhotosUploadedEvent
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle

/**
 * Implements the form builder's SubmitRepository, so the form library calls submitForm and
 * receives a SubmitAdResponse.
 */
class PublishSubmitRepository(
    private val categoryId: String,
    private val publishDraftRepository: PublishDraftRepository,
    private val publishRepository: NewPublishRepository,
    private val contactInfoRepository: ContactInfoRepository,
    private val locationRepository: LocationRepository,
    private val formToPublishRequestMapper: NewFormToPublishRequestMapper,
    private val formToContactInfoMapper: FormToContactInfoMapper,
    private val formToAdLocationMapper: FormToAdLocationMapper,
    private val sessionRepository: SessionRepository,
    private val localDraftRepository: LocalDraftRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository,
    private val profileRepository: ProfileRepository
) : SubmitRepository<SubmitAdResponse> {

    override fun submitForm(form: Form): Single<SubmitAdResponse> {
        // The session is read when submitForm is called, not when the returned Single is
        // subscribed, so a later login or logout does not change the branch already taken.
        return when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> publishAd(form, session.userId)
            // A signed-out user gets a failed Single, and no draft, upload or tracking is started.
            SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
        }
    }

    /**
     * Both zip sources must succeed, so failing coordinates or a failing draft fail the whole
     * submission. The draft id is reused as the ad id, so the uploaded images and the published ad
     * share one id. The phone check is zipped in as a second source, so RxJava subscribes to it
     * together with the publishing chain rather than after it. Its failure also fails the
     * submission, and the flag is true only for MANDATORY.
     */
    private fun publishAd(form: Form, userId: String): Single<SubmitAdResponse> =
        locationRepository.getLastKnownCoordinates()
            .zipWith(publishDraftRepository.sendDraft(userId, categoryId))
            .flatMap { (coordinates, draft) ->
                uploadImages(form, userId, coordinates, draft.id)
            }
            .flatMap { mediaObject ->
                publishAdRequest(form, mediaObject, userId)
            }
            .zipWith(
                profileRepository.needPhoneVerificationToPublish(userId, this.categoryId)
            ) { adResponse, phoneRequiredValue ->
                SubmitAdResponse.PublishAdResponse(
                    adResponse.id,
                    phoneRequiredValue == UserVerificationResponse.PhoneRequiredValue.MANDATORY
                ) as SubmitAdResponse
            }
            // Follow-up steps run only after the ad has been published
            .andThen { updateContactInfo(form) }
            .andThen { updateLocation(form) }
            .andThen { clearLocalDraft() }

    /**
     * Packs the upload result together with the coordinates and draft id, so that publishAdRequest
     * receives everything in one object. The photo tracking fires only after the upload has
     * succeeded.
     */
    private fun uploadImages(
        form: Form,
        userId: String,
        coordinates: Coordinates,
        draftId: String
    ): Single<IntermediatePublishAdObject> {
        // rxSingle runs the suspending image mapping in a coroutine and emits its result as a
        // Single.
        return rxSingle {
            formToPublishRequestMapper.mapImages(form, userId, draftId)
        }
            .flatMap { imageRequests ->
                publishRepository.uploadImages(imageRequests)
            }
            .map {
                // Only httpMedia is kept from the upload response; the coordinates and the draft
                // id pass through as given.
                IntermediatePublishAdObject(
                    coordinates = coordinates,
                    adId = draftId,
                    media = it.httpMedia
                )
            }
            .doOnSuccess { trackPhotosUploaded(draftId, form) }
    }

    /**
     * Builds the request from the form plus the values gathered earlier; categoryId comes from the
     * constructor, not from the form.
     */
    private fun publishAdRequest(
        form: Form,
        intermediatePublishAdObject: IntermediatePublishAdObject,
        userId: String
    ) =
        publishRepository.publishAd(
            formToPublishRequestMapper.map(
                form = form,
                coordinates = intermediatePublishAdObject.coordinates,
                categoryId = categoryId,
                draftId = intermediatePublishAdObject.adId,
                userId = userId,
                media = intermediatePublishAdObject.media
            )
        )

    /**
     * Nothing is tracked when the form has no images field. imagesUploaded is the number of images
     * in that field, so three picked images report 3.
     */
    private fun trackPhotosUploaded(adId: String, form: Form) {
        (form.getField(NewPublishFormField.Images) as ImageField?)?.let { imageField ->
            val categoryTree = localCategoryRepository.getCategoryTree(this.categoryId)
                .toTrackingCategoryTree()
            // The draft id serves both as the event's adId and as the tracking data's id.
            trackingDispatcher.trackEvent(
                FullPhotosUploadedEvent(
                    adId = adId,
                    isEdit = false,
                    numberOfPhotosAdded = imageField.images.size,
                    adInfo = AdTrackingData(
                        adId,
                        "",
                        "alberio",
                        categoryTree,
                        "",
                        "",
                        ""
                    )
                )
            )
        }
    }

    /**
     * The contact details are taken from the form through mapV2 before they are sent.
     */
    private fun updateContactInfo(form: Form): Completable =
        contactInfoRepository.updatePublishContactInfo(formToContactInfoMapper.mapV2(form))

    private fun clearLocalDraft(): Completable =
        rxCompletable {
            // rxCompletable runs the suspending clear in a coroutine, and the clear is keyed by
            // categoryId.
            localDraftRepository.clearDraft(categoryId)
        }

    /**
     * Saves the location chosen in the form, mapped through mapV2, via the same repository that
     * supplied the coordinates.
     */
    private fun updateLocation(form: Form): Completable =
        locationRepository.saveLocation(formToAdLocationMapper.mapV2(form))
}
