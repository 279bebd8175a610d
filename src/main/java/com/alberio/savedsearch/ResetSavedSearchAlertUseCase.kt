/*
 * Resets one saved-search alert for the logged-in user, with the work wrapped in the inherited
 * execute block.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class ResetSavedSearchAlertUseCase(
    private val sessionRepository: SessionRepository,
    private val savedSearchesAlertsRepository: SavedSearchesAlertsRepository
) : UseCase() {
    suspend operator fun invoke(alertId: String) {
        execute {
            (sessionRepository.getSessionStatus() as? SessionStatus.Logged)
                ?.let { sessionStatus ->
                    savedSearchesAlertsRepository.resetAlert(sessionStatus.userId, alertId)
                }
        }
    }
}
