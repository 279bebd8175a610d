/*
 * Adds a token header from the current session to the base headers: the base interceptor runs
 * first, then the session is looked up.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.interceptor

import com.fenlelia.messaging.core.common.data.base.session.SessionMessaging
import com.fenlelia.messaging.core.common.data.base.session.SessionProvider
import com.fenlelia.messaging.core.common.data.repositories.source.headers.VersionHeader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.Request

open class MessagingRequestInterceptor(
    private val sessionProvider: SessionProvider,
    private val headerName: String,
    private val valuePrefix: String,
    contentTypeHeaderName: String,
    contentTypeHeaderValue: String,
    versionHeader: VersionHeader
) : BaseMessagingRequestInterceptor(
    versionHeader = versionHeader,
    contentTypeHeaderName = contentTypeHeaderName,
    contentTypeHeaderValue = contentTypeHeaderValue
) {

    /**
     * runBlocking lets the suspending session lookup run inside the synchronous intercept call,
     * blocking the calling thread until the lookup ends.
     */
    override fun intercept(request: Request) = runBlocking {
        val builder = super.intercept(request).newBuilder()
        var messaging: SessionMessaging? = null
        // Cancellation is rethrown, but any other failure is swallowed, so the request still goes
        // out, only without the token header.
        @Suppress("TooGenericExceptionCaught")
        try {
            messaging = sessionProvider.provideSession()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (ignored: Throwable) {
            // DO NOTHING
        }
        // With prefix "Token " and token abc, the header value is "Token abc"; a null session or
        // hasToken false adds nothing.
        if (messaging?.hasToken == true) {
            builder.addHeader(headerName, valuePrefix + messaging.token)
        }
        builder.build()
    }
}
