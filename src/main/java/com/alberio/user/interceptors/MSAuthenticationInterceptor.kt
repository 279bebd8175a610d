/*
 * OkHttp interceptor that adds session credentials to outgoing calls and retries once after a 401.
 * Requests whose path contains auth/token only get the tmx session header. For a logged-in user,
 * the stored token is sent as a Cookie. A 401 response triggers a blocking refresh-token fetch,
 * one retry carrying the bearer header, and storage of the returned set-cookie value. Logged-out
 * calls pass through unchanged.
 */
package com.alberio.user.interceptors

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.session.SessionRepository
import com.alberio.user.GetMSRefreshTokenUseCase

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

internal class MSAuthenticationInterceptor : Interceptor, KoinComponent {

    private val sessionRepository: SessionRepository by inject()
    private val getMSRefreshTokenUseCase: GetMSRefreshTokenUseCase by inject()

    /**
     * The order matters: the token-endpoint check runs first, so those calls never enter the 401
     * retry path, even when the user is logged in.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        if (chain.request().isOauthRequest) doOAuthFlow(chain)
        else if (sessionRepository.isUserLogged()) doAuthFlow(chain)
        else chain.proceed(chain.request())

    private fun addAuthTokenIfPresent(chain: Interceptor.Chain): Request =
        sessionRepository.getMSToken()?.let { cookie ->
            chain.request().newBuilder().addHeader(COOKIE, cookie).build()
        } ?: chain.request()

    private fun doAuthFlow(chain: Interceptor.Chain): Response {
        // The unmodified request is kept so that the retry carries the bearer header but not the
        // stale Cookie.
        val originalRequest = chain.request()
        val response = chain.proceed(addAuthTokenIfPresent(chain))
        return if (response.withUnauthorizedCode) refreshTokenAndProceedWithOriginalRequest(
            originalRequest,
            response,
            chain
        ) else response
    }

    private fun doOAuthFlow(chain: Interceptor.Chain): Response {
        val request = sessionRepository.getTmxSessionId()?.let { sessionId ->
            chain.request().newBuilder().addHeader("x-ma-tmx-session-id", sessionId).build()
        } ?: chain.request()
        return chain.proceed(request)
    }

    private fun getRefreshToken(originalRequest: Request): String =
        try {
            // Blocks the current OkHttp thread until the refresh-token call completes or fails.
            getMSRefreshTokenUseCase().blockingGet()
        } catch (throwable: Throwable) {
            val cause = throwable.cause
            // Only an invalid-authentication cause ends the session and is rethrown as is. Every
            // other failure becomes a network error that names the request URL and wraps the
            // original throwable.
            if (cause is ApiClientError.InvalidAuthenticationError) {
                sessionRepository.notifyInvalidSession()
                throw cause
            }
            throw ApiClientError.Network(
                "Url ${originalRequest.url}",
                ErrorFetchingRefreshToken(cause = throwable)
            )
        }

    private val Request.isOauthRequest: Boolean
        get() = url.encodedPath.contains("auth/token")

    private fun refreshTokenAndProceedWithOriginalRequest(
        originalRequest: Request,
        response: Response,
        chain: Interceptor.Chain
    ): Response {
        val refreshToken = getRefreshToken(originalRequest)
        val requestAuthenticated = originalRequest.newBuilder()
            .addHeader("X-Fenlelia-Bearer", refreshToken)
            .build()

        // The previous response must be closed before proceed is called again, or OkHttp rejects
        // the second call.
        response.close()

        return chain.proceed(
            requestAuthenticated,
        ).also {
            storeAuthCookieIfPresent(it)
        }
    }

    /**
     * A missing set-cookie header leaves the stored token unchanged and is only reported through
     * Timber.wtf with the request URL.
     */
    private fun storeAuthCookieIfPresent(response: Response) {
        response.headers[SET_COOKIE]?.let {
            sessionRepository.putMSToken(it)
        } ?: Timber.wtf(
            AuthCookieHeaderNotPresentException(
                response.request.url.toString()
            )
        )
    }

    private val Response.withUnauthorizedCode: Boolean
        get() = code == 401

    companion object {
        private const val SET_COOKIE = "set-cookie"
        private const val COOKIE = "Cookie"
    }
}
