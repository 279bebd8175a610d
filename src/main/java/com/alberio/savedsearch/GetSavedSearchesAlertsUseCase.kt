/*
 * Gives the saved-search alert counters for the current session, reading the session status again
 * on every call.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.savedsearch.entities.AlertCounter

class GetSavedSearchesAlertsUseCase(
    private val sessionRepository: SessionRepository,
    private val savedSearchesAlertsRepository: SavedSearchesAlertsRepository
) : UseCase() {
    operator fun invoke(): List<AlertCounter> {
        // The when covers both session statuses; a logged-out user gets an empty list and the
        // alerts repository is not read.
        return when (sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> savedSearchesAlertsRepository.alerts
            is SessionStatus.NotLogged -> emptyList()
        }
    }
}
