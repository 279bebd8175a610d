/*
 * Turns failed responses and transport errors into ApiClientError types. A non-2xx response is
 * mapped by parseResponse and thrown. Every exception is then rethrown as is when it is, or wraps,
 * an ApiClientError, InvalidAuthException or UserNotLoggedException. Anything else is wrapped as
 * ApiClientError.Network carrying the request URL.
 */
package com.alberio.apiClient.interceptors

import com.google.gson.JsonSyntaxException
import com.alberio.apiClient.data.ApiClientError
import com.alberio.apiClient.data.ApiErrorResponse
import com.alberio.core.errors.exceptions.InvalidAuthException
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.gson.DefaultGson

import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

class MSErrorInterceptor(private val defaultGson: DefaultGson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                val error = parseResponse(response)
                response.close()
                throw error
            }
            return response
        } catch (e: Exception) {
            // The error thrown from parseResponse lands in this same catch. This check lets it out
            // unwrapped instead of becoming a Network error.
            if (shouldNotWrapException(e)) {
                throw e
            } else {
                throw ApiClientError.Network(
                    "Url ${chain.request().url}",
                    e
                )
            }
        }
    }

    private companion object {
        private const val EXPIRED_CODE = "user-verification.verification.2fa.expired.code.provided"
        private const val INVALID_CODE = "user-verification.verification.2fa.invalid.code.provided"
        private const val AUTHORIZATION_CODE = "user-verification.verification.2fa.required"
        private const val CLIENT_UPDATE_NEEDED = "common.client-update-needed"
    }

    private fun shouldNotWrapException(exception: Exception): Boolean =
        exception is ApiClientError || exception.cause is ApiClientError ||
            exception is InvalidAuthException || exception.cause is InvalidAuthException ||
            exception is UserNotLoggedException || exception.cause is UserNotLoggedException

    /**
     * Status picks the branch before the body is read. For example, a 503 gives UnknownServerError
     * with code 503 without touching the body, and a 401 goes to the auth parser.
     */
    private fun parseResponse(response: Response): ApiClientError {
        val msg = "Url ${response.request.url}"
        return when {
            response.code >= 500 -> ApiClientError.UnknownServerError(msg, null, response.code)
            response.code == HttpURLConnection.HTTP_UNAUTHORIZED -> parseInvalidAuthError(response, msg)
            else -> parseDefaultError(response, msg)
        }
    }

    /**
     * Only the first error's code selects the type. An empty errors list falls to ServerError, and
     * an unparseable or empty body becomes UnknownServerError.
     */
    private fun parseDefaultError(response: Response, message: String): ApiClientError =
        parseErrorResponse(response)?.let { errorResponse ->
            when (errorResponse.errors.firstOrNull()?.code) {
                AUTHORIZATION_CODE -> ApiClientError.TwoFactorAuthenticationException.CodeRequired
                EXPIRED_CODE -> ApiClientError.TwoFactorAuthenticationException
                    .ValidationFailed.ExpiredCode(
                        errorResponse.errors.first().message
                    )
                INVALID_CODE -> ApiClientError.TwoFactorAuthenticationException
                    .ValidationFailed.InvalidCode(
                        errorResponse.errors.first().message
                    )
                CLIENT_UPDATE_NEEDED -> ApiClientError.InvalidAppVersionError(
                    errorResponse.errors.first().message
                )
                else -> ApiClientError.ServerError(message, null, response.code, errorResponse.errors)
            }
        } ?: ApiClientError.UnknownServerError(message, null, response.code)

    /**
     * Reading the body string consumes it. Only JsonSyntaxException maps to null, so an
     * IOException while reading reaches intercept's catch and becomes a Network error.
     */
    private fun parseErrorResponse(response: Response): ApiErrorResponse? {
        return try {
            response.body?.let {
                defaultGson.gson.fromJson(it.string(), ApiErrorResponse::class.java)
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * An unparseable 401 body still yields InvalidAuthenticationError, just with an empty errors
     * list.
     */
    private fun parseInvalidAuthError(response: Response, message: String) =
        ApiClientError.InvalidAuthenticationError(
            message,
            apiErrors = parseErrorResponse(response)?.errors.orEmpty()
        )
}
