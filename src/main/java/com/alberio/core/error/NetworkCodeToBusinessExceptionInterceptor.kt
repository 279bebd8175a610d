/*
 * An OkHttp interceptor that lets the request proceed and then passes the response to every
 * converter in order. A converter that throws aborts the call with that exception; otherwise the
 * response is returned unchanged.
 */
package com.alberio.core.error

import com.alberio.core.api.HttpCodeToExceptionConverter
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkCodeToBusinessExceptionInterceptor(
    private val activeConverters: List<HttpCodeToExceptionConverter>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        activeConverters.forEach {
            it.throwBusinessExceptionWhenHttpCodeMatches(response)
        }
        return response
    }
}
