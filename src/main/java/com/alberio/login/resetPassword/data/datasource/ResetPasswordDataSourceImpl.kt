/*
 * Runs the login service's reset call on an injected dispatcher, so the calling coroutine suspends
 * until the call ends.
 */
package com.alberio.login.resetPassword.data.datasource

import com.alberio.login.services.LoginService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ResetPasswordDataSourceImpl(
    private val loginService: LoginService,
    private val dispatcherIO: CoroutineDispatcher
) :
    ResetPasswordDataSource {

    override suspend fun resetPassword(email: String) {
        // If the service call throws, withContext passes the exception on to the caller.
        return withContext(dispatcherIO) {
            loginService.resetPassword(email)
        }
    }
}
