/*
 * Hands out the alerts repository's shared flow of alert-counter lists unchanged; unlike the get
 * use case it makes no session check.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.savedsearch.entities.AlertCounter
import kotlinx.coroutines.flow.SharedFlow

class ListenCountSavedSearchesAlertsUseCase(
    private val savedSearchesAlertsRepository: SavedSearchesAlertsRepository
) {
    operator fun invoke(): SharedFlow<List<AlertCounter>> {
        return savedSearchesAlertsRepository.alertsCounter
    }
}
