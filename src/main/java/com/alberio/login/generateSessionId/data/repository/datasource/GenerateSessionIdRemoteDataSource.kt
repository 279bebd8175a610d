/*
 * Declares the suspend call the repository uses to fetch the raw session id response.
 */
package com.alberio.login.generateSessionId.data.repository.datasource

import com.alberio.login.services.AuthenticationService

interface GenerateSessionIdRemoteDataSource {
    suspend fun generateSessionId(): AuthenticationService.TMXSessionIdResponse
}
