/*
 * Starts or clears saved-search alert polling depending on session state, running the work inside
 * the inherited execute block.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class PollSavedSearchesAlertsUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val savedSearchesAlertsRepository: SavedSearchesAlertsRepository
) : UseCase(),
    PollSavedSearchesAlertsUseCase {
    override suspend fun init() {
        execute {
            // A logged session polls with its userId, otherwise clearAlerts runs; the status read
            // here decides the branch for this call only.
            when (val sessionStatus = sessionRepository.getSessionStatus()) {
                is SessionStatus.Logged -> savedSearchesAlertsRepository.pollAlerts(sessionStatus.userId)
                is SessionStatus.NotLogged -> savedSearchesAlertsRepository.clearAlerts()
            }
        }
    }
}
