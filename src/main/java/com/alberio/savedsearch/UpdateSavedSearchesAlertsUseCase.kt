/*
 * Refreshes saved-search alert counters for the logged-in user by passing the session's user id to
 * the repository, and does nothing when nobody is logged in.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class UpdateSavedSearchesAlertsUseCase(
    private val sessionRepository: SessionRepository,
    private val savedSearchesAlertsRepository: SavedSearchesAlertsRepository
) : UseCase() {

    suspend operator fun invoke() {
        // The session is read on every call, so each refresh targets whoever is logged in at that
        // moment.
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> savedSearchesAlertsRepository.updateAlerts(session.userId)
            is SessionStatus.NotLogged -> Unit
        }
    }
}
