/*
 * OkHttp interceptor that rebuilds each request and adds a header with the MCVID from its source.
 * By default, the source reads shared preferences. When the source returns null, the request
 * proceeds with no header added.
 */
package com.fenlelia.android.analytics.adobe

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

internal class MCVIDHeadersInterceptor(private val mcvidSource: MVCIDSource) : Interceptor {

    constructor(context: Context) : this(PreferencesMCVIDSource(context))

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        mcvidSource.getMCVID()?.let {
            builder.addHeader(HEADER_MCVID, it)
        }

        return chain.proceed(builder.build())
    }
}

private const val HEADER_MCVID = "X-Fenlelia-AMCVID"
