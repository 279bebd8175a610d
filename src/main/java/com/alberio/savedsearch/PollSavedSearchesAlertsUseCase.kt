/*
 * Contract for starting saved-search alert polling as a suspending call.
 */
package com.alberio.savedsearch

interface PollSavedSearchesAlertsUseCase {
    suspend fun init()
}
