/*
 * Validates a new display name and saves it for the logged user. After a successful save it sends
 * a profile event and a name attribute to tracking. Validation failures and a missing user id are
 * returned as error Completables rather than thrown.
 */
package com.alberio.settings.changename.ui.presenter

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.profile.ProfileRepository
import com.alberio.tracking.NameChangedEvent
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.profile.ProfileTrackingEvents

import io.reactivex.rxjava3.core.Completable

class ChangeNameUseCase(
    private val sessionRepository: SessionRepository,
    private val privateProfileService: ProfileRepository,
    private val trackingDispatcher: TrackingDispatcher,
) {
    fun save(name: String): Completable {
        // Checks run in order: the empty check first, then the digit count. For example, "Ana1234"
        // has four digits and fails, while "Ana123" passes. Only the exact empty string counts as
        // empty, so a name of spaces goes on to the save.
        return when {
            name.isEmpty() -> Completable.error(EmptyNameError)
            name.containsNumbers() -> Completable.error(InvalidNameError)
            else -> sessionRepository.getUserId()
                ?.let { userId ->
                    privateProfileService.changeName(userId, name)
                        .doOnComplete { trackProfileNameChanged() }
                        .doOnComplete { trackNameChanged(name) }
                }
                ?: Completable.error(UserNotLoggedException)
        }
    }

    private fun trackProfileNameChanged() {
        trackingDispatcher.trackEvent(ProfileTrackingEvents.ProfileNameChangedEvent)
    }

    private fun trackNameChanged(name: String) {
        trackingDispatcher.trackAttribute(NameChangedEvent(name = name))
    }

    // A name counts as containing numbers when it has more than three digits
    private fun String.containsNumbers(): Boolean = count { it.isDigit() } > 3
}
