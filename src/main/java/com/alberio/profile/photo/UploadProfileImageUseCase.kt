/*
 * Uploads a photo as the logged-in user's profile image, tracks the change, and reports only
 * completion or failure.
 */
package com.alberio.profile.photo

import android.net.Uri
import com.alberio.core.rx.mapError
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.mapLoggedUserSingle
import com.alberio.profile.ProfileRepository
import com.alberio.tracking.ImageChangedEvent
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.profile.ProfileTrackingEvents
import io.reactivex.rxjava3.core.Completable

class UploadProfileImageUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
    private val trackingDispatcher: TrackingDispatcher,
) {
    operator fun invoke(uri: Uri): Completable {
        // Both tracking calls run only after uploadImage succeeds, and the attribute falls back to
        // an empty string when the response has no thumbnail. The upload result is then dropped,
        // and any error is rewrapped as UpdatingProfilePhotoError.
        return sessionRepository.mapLoggedUserSingle { loggedUser ->
            profileRepository.uploadImage(loggedUser.userId, uri)
                .doOnSuccess { trackingDispatcher.trackEvent(ProfileTrackingEvents.UserImageChanged) }
                .doOnSuccess { trackingDispatcher.trackAttribute(ImageChangedEvent(it.image?.thumbnail.orEmpty())) }
        }.ignoreElement().mapError { UpdatingProfilePhotoError(it) }
    }
}
