/*
 * Adds a header supplied by a ProtectionProvider to outgoing OkHttp requests; when the provider
 * returns null for the URL, the original request proceeds unchanged.
 */
package com.fenlelia.android.protection

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ProtectionInterceptor(
    private val protectionProvider: ProtectionProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // The provider matches against the full URL string, including any query.
        protectionProvider.getHeader(originalRequest.url.toString())?.let { header ->
            buildNewRequest(originalRequest, header)?.let {
                return chain.proceed(it)
            }
        }

        return chain.proceed(originalRequest)
    }

    private fun buildNewRequest(
        originalRequest: Request,
        protectionHeader: Pair<String, String>
    ): Request {
        // addHeader keeps any existing header with that name instead of replacing it.
        return originalRequest.newBuilder()
            .addHeader(protectionHeader.first, protectionHeader.second)
            .build()
    }
}
