/*
 * OkHttp interceptor that stamps every request with client identification headers before passing
 * it on. The user id header is added only while logged in, and it is empty if the id is null. The
 * version code feeds both the app-version header and the User-Agent string.
 */
package com.alberio.user.interceptors

import com.alberio.core.android.AppInfoRepository
import com.alberio.core.session.SessionRepository

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MSCommonHeadersInterceptor : Interceptor, KoinComponent {

    private val sessionRepository: SessionRepository by inject()
    private val appInfoRepository: AppInfoRepository by inject()

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().addHeaders())

    private fun Request.addHeaders() = newBuilder().apply {
        if (sessionRepository.isUserLogged()) addHeader(
            "X-MA-USER-ID",
            sessionRepository.getUserId().orEmpty()
        )
        appInfoRepository.getVersionCode().toString().let {
            addHeader("X-MA-APP-VERSION", it)
            addHeader("X-MA-CLIENT", "Android")
            addHeader("User-Agent", "Android - Alberio $it")
        }
    }.build()
}
