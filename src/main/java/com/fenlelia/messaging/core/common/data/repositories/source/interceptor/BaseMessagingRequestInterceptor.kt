/*
 * Adds the version header and a configured content-type header to a rebuilt copy of each request;
 * the session interceptor adds its token header on top of this result.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.interceptor

import com.fenlelia.messaging.core.common.data.base.api.interceptors.RequestInterceptor
import com.fenlelia.messaging.core.common.data.repositories.source.headers.VersionHeader
import okhttp3.Request

open class BaseMessagingRequestInterceptor(
    private val versionHeader: VersionHeader,
    private val contentTypeHeaderName: String,
    private val contentTypeHeaderValue: String
) : RequestInterceptor {

    override fun intercept(request: Request): Request {
        val builder = request.newBuilder()
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside the new one.
        builder.addHeader(
            MESSAGING_APP_VERSION_HEADER,
            versionHeader.versionHeaderValue
        )
        builder.addHeader(contentTypeHeaderName, contentTypeHeaderValue)
        return builder.build()
    }
}
