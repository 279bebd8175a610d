/*
 * Contract for saved-search alert counters, offered both as an observable StateFlow and as a plain
 * snapshot list, and changed through suspend calls.
 */
package com.alberio.savedsearch.repositories

import com.alberio.savedsearch.entities.AlertCounter
import kotlinx.coroutines.flow.StateFlow

interface SavedSearchesAlertsRepository {

    val alertsCounter: StateFlow<List<AlertCounter>>

    val alerts: List<AlertCounter>

    suspend fun pollAlerts(userId: String)

    suspend fun updateAlerts(userId: String)

    suspend fun clearAlerts()

    suspend fun resetAlert(userId: String, alertId: String)

}
