/*
 * Requests a session id from the authentication service on an injected dispatcher. An unsuccessful
 * status or a missing body both yield a response with an empty id, while exceptions from the call
 * propagate.
 */
package com.alberio.login.generateSessionId.data.repository.datasource

import com.alberio.login.services.AuthenticationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GenerateSessionIdRemoteDataSourceImpl(
    private val authenticationService: AuthenticationService,
    private val coroutineDispatcher: CoroutineDispatcher,
) : GenerateSessionIdRemoteDataSource {

    /**
     * Runs the network call on the injected dispatcher, which the module sets to IO.
     */
    override suspend fun generateSessionId(): AuthenticationService.TMXSessionIdResponse = withContext(coroutineDispatcher) {
        val response = authenticationService.postGeneratedTMXSessionId()
        if (response.isSuccessful) {
            response.body() ?: AuthenticationService.TMXSessionIdResponse("")
        } else {
            Timber.w("Error GeneratedTMXSessionId:  ${response.message() ?: ""}")
            AuthenticationService.TMXSessionIdResponse("")
        }
    }
}
