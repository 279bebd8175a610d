/*
 * Defines the sealed set of IOException-based errors the API client can raise. These cover server
 * failures carrying a status code and backend errors, unknown server failures, authentication and
 * app-version rejections, network failures and two-factor outcomes. Because they extend
 * IOException, they can be thrown wherever I/O exceptions are expected.
 */
package com.alberio.apiClient.data

import com.alberio.core.errors.exceptions.InvalidAuthException
import java.io.IOException

internal sealed class ApiClientError(message: String? = null) : IOException(message) {

    data class ServerError(
        override val message: String? = null,
        override val cause: Throwable? = null,
        val errorCode: Int,
        val apiErrors: List<ApiErrorDTO>
    ) : ApiClientError("Backend errorCode = $errorCode, errors = [ ${apiErrors.toErrorMessage()} ]")

    data class UnknownServerError(
        override val message: String? = null,
        override val cause: Throwable? = null,
        val errorCode: Int = 500
    ) : ApiClientError()

    /**
     * Also implements InvalidAuthException, so it can be caught through that interface.
     */
    data class InvalidAuthenticationError(
        override val message: String? = null,
        private val errorCode: Int = 401,
        val apiErrors: List<ApiErrorDTO>
    ) : ApiClientError(), InvalidAuthException

    data class InvalidAppVersionError(
        override val message: String? = null,
        private val errorCode: Int = 412
    ) : ApiClientError()

    data class Network(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ApiClientError()

    /**
     * The backend's answers to a two-factor step: a code is required, or the given code failed
     * with the server's message.
     */
    sealed class TwoFactorAuthenticationException : ApiClientError() {
        object CodeRequired : TwoFactorAuthenticationException()

        sealed class ValidationFailed(val errorMessage: String) : TwoFactorAuthenticationException() {
            class ExpiredCode(errorMessage: String) : ValidationFailed(errorMessage)
            class InvalidCode(errorMessage: String) : ValidationFailed(errorMessage)
        }
    }
}
