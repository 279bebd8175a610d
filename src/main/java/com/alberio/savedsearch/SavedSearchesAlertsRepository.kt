/*
 * Keeps the latest alert counters for a user in a StateFlow that collectors observe. updateAlerts
 * fetches counters from the service and publishes them, and pollAlerts repeats that on a fixed
 * period until its coroutine is cancelled. Service failures are caught, so a failed fetch
 * publishes an empty list instead of throwing.
 */
package com.alberio.savedsearch

import androidx.lifecycle.asLiveData
import com.alberio.savedsearch.datasource.entity.AlertCounter
import com.alberio.savedsearch.datasource.service.SavedSearchesAlertsService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class SavedSearchesAlertsRepository(private val savedSearchesAlertsService: SavedSearchesAlertsService) {

    val alertsCounter = MutableStateFlow<List<AlertCounter>>(emptyList())

    private suspend fun emitAlerts(alerts: List<AlertCounter>) = alertsCounter.emit(alerts)

    suspend fun clearAlerts() = alertsCounter.emit(emptyList())

    /**
     * Reads through a LiveData view of the flow and falls back to an empty list when that LiveData
     * holds no value.
     */
    fun getAlerts(): List<AlertCounter> = alertsCounter.asLiveData().value ?: emptyList()

    // Refreshes the alerts immediately and then every POLLING_PERIOD until cancelled
    suspend fun pollAlerts(userId: String) {
        updateAlerts(userId)
        while (true) {
            delay(POLLING_PERIOD)
            updateAlerts(userId)
        }
    }

    private suspend fun fetchAlerts(userId: String): Result<List<AlertCounter>> =
        runCatching { savedSearchesAlertsService.getAlertsCounter(userId) }

    suspend fun resetAlert(userId: String, alertId: String) {
        runCatching {
            savedSearchesAlertsService.resetAlertCounter(userId, alertId)
        }
    }

    suspend fun updateAlerts(userId: String) {
        // A failed fetch becomes null here, which clears the counters rather than keeping stale
        // ones.
        val alerts = fetchAlerts(userId).getOrNull()
        if (alerts != null) {
            emitAlerts(alerts)
        } else {
            clearAlerts()
        }
    }

    companion object {
        /**
         * Milliseconds for delay, so 300_000 gives one refresh every five minutes.
         */
        private const val POLLING_PERIOD = 300_000L
    }
}
