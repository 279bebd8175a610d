/*
 * Sets the email and push alert flags of a remote saved search for the logged-in user. It returns
 * the repository's update as a Completable.
 */
package com.alberio.savedSearch.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import io.reactivex.rxjava3.core.Completable

@StabilityInferred(parameters = 0)
class SetAlertChannelsUseCase(
    private val savedSearchesRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository
) {
    /**
     * The search is copied with only both flags replaced, so the passed instance stays unchanged
     * and every other field is sent as it was.
     */
    operator fun invoke(savedSearch: SavedSearch.Remote, emailEnabled: Boolean, pushEnabled: Boolean): Completable =
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> savedSearchesRepository.updateRemoteSearch(
                sessionStatus.userId, savedSearch.copy(
                    pushEnabled = pushEnabled,
                    emailEnabled = emailEnabled
                )
            )
            // Without a session no request is made, and subscribers receive UserNotLoggedException
            // as an error.
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }
}
