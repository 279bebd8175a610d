/*
 * Adapts the remote data source to the domain repository, returning just the session id from its
 * response.
 */
package com.alberio.login.generateSessionId.data.repository

import com.alberio.login.generateSessionId.data.repository.datasource.GenerateSessionIdRemoteDataSource
import com.alberio.login.generateSessionId.domain.repository.GenerateSessionIdRepository

class GenerateSessionIdRepositoryImpl(
    private val generateSessionIdRemoteDataSource: GenerateSessionIdRemoteDataSource,
) : GenerateSessionIdRepository {

    override suspend fun generateSessionId(): String? {
        // With the shown data source, failures surface as an empty string.
        return generateSessionIdRemoteDataSource.generateSessionId().sessionId
    }
}
