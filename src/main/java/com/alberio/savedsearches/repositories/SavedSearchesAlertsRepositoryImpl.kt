/*
 * Keeps the latest saved-search alert counters in a state flow and refreshes them from the
 * service. pollAlerts calls updateAlerts every five minutes. Each update fetches the counters,
 * maps them to domain objects and publishes them, or publishes an empty list if the fetch throws.
 * Readers either collect getAlertsCounter or read the current list with getAlerts.
 */
package com.alberio.savedsearches.repositories

import com.alberio.savedsearch.entities.AlertCounter as DomainAlertCounter
import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.savedsearches.models.AlertCounter
import com.alberio.savedsearches.services.SavedSearchesAlertsService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedSearchesAlertsRepositoryImpl(
    private val savedSearchesAlertsService: SavedSearchesAlertsService
) : SavedSearchesAlertsRepository {
    /**
     * Starts empty, so readers see no counters until the first successful fetch.
     */
    private val _alertsCounter: MutableStateFlow<List<DomainAlertCounter>> =
        MutableStateFlow(emptyList())

    override val alertsCounter: StateFlow<List<DomainAlertCounter>>
        get() = _alertsCounter.asStateFlow()

    override val alerts get() = _alertsCounter.value

    override suspend fun clearAlerts() {
        _alertsCounter.emit(emptyList())
    }

    override suspend fun pollAlerts(userId: String) {
        // The loop never exits on its own; it ends only when the calling coroutine is cancelled,
        // which the suspending delay observes.
        while (true) {
            updateAlerts(userId)
            delay(POLLING_PERIOD)
        }
    }

    override suspend fun updateAlerts(userId: String) {
        val result = fetchAlerts(userId)
        // A failed fetch empties the list rather than keeping stale counters.
        result.fold(
            onSuccess = { emitAlerts(it) },
            onFailure = { clearAlerts() }
        )
    }

    override suspend fun resetAlert(userId: String, alertId: String) {
        // Errors are swallowed and the local counters stay as they are until the next update.
        runCatching {
            savedSearchesAlertsService.resetAlertCounter(
                userId = userId,
                alertId = alertId
            )
        }
    }

    private suspend fun emitAlerts(alerts: List<DomainAlertCounter>) {
        _alertsCounter.emit(alerts)
    }

    private suspend fun fetchAlerts(userId: String): Result<List<DomainAlertCounter>> =
        runCatching {
            savedSearchesAlertsService.getAlertsCounter(userId).toDomain()
        }

    private fun List<AlertCounter>.toDomain() =
        map { alert ->
            DomainAlertCounter(
                id = alert.id,
                counter = alert.counter,
                countingSince = alert.countingSince
            )
        }

    companion object {
        /**
         * 1000 × 60 × 5 gives 300,000 ms between fetches.
         */
        private const val POLLING_PERIOD = 1000 * 60 * 5L // 5 minutes
    }
}
