/*
 * An OkHttp interceptor that copies identity and consent data onto each outgoing request as
 * headers: the analytics anonymous id as the session header, the stored TC string, the user id and
 * a fixed channel value. Each optional value is added only when its source returns non-null, so a
 * request for a user with no id or no stored consent string simply lacks that header.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_CONSENTS = "X-Fenlelia-EUCONSENT-V2"

private const val HEADER_SESSION = "X-Fenlelia-Session-Id"

private const val HEADER_USER = "X-Fenlelia-User-Id"

private const val HEADER_CHANNEL = "X-Fenlelia-Channel"

private const val HEADER_CHANNEL_VALUE = "android"

/**
 * This interceptor adds several headers to HTTP request.
 */
internal class OptimizelyHeadersInterceptor(
    private val tcStringSource: TCStringSource,
    private val analytics: FenleliaAnalytics,
) : Interceptor {

    /**
     * Convenience constructor that reads the TC string from the app's default-named shared
     * preferences.
     */
    constructor(
        context: Context,
        analytics: FenleliaAnalytics,
    ) : this(
        tcStringSource = PreferencesTCStringSource(context),
        analytics = analytics,
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        analytics.getAnonymousId()?.also { anonymousId ->
            requestBuilder.addHeader(HEADER_SESSION, anonymousId)
        }

        tcStringSource.getTCString()?.also { tvString ->
            requestBuilder.addHeader(HEADER_CONSENTS, tvString)
        }

        analytics.getUserId()?.also { userId ->
            requestBuilder.addHeader(HEADER_USER, userId)
        }

        // addHeader appends rather than replaces, so a same-named header already on the original
        // request is kept alongside this one.
        requestBuilder.addHeader(HEADER_CHANNEL, HEADER_CHANNEL_VALUE)

        return chain.proceed(requestBuilder.build())
    }
}
