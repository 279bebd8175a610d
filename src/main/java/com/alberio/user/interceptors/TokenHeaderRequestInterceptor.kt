/*
 * OkHttp interceptor that fills the Authorization header from the current session when the caller
 * has not set one. A non-empty existing header is left untouched. Otherwise, a logged-in status
 * supplies its user token, and a logged-out status sends the request unchanged.
 */
package com.alberio.user.interceptors

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

import okhttp3.Interceptor
import okhttp3.Response

class TokenHeaderRequestInterceptor(private val sessionRepository: SessionRepository) :
    Interceptor {
    private val authenticationTokenHeaderKey: String = "Authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        // if header is already set, do nothing
        val requestToken = chain.request().header(authenticationTokenHeaderKey)?.isNotEmpty()
            ?: false

        if (requestToken) {
            return chain.proceed(chain.request())
        }

        // else, read current session status from repository
        val sessionStatus = sessionRepository.getSessionStatus()
        // check if token needs to be injected
        return when (sessionStatus) {
            is SessionStatus.Logged -> {
                val request = chain.request().newBuilder()
                    .addHeader(authenticationTokenHeaderKey, sessionStatus.userToken)
                    .build()

                chain.proceed(request)
            }

            SessionStatus.NotLogged -> {
                chain.proceed(chain.request())
            }
        }
    }
}
