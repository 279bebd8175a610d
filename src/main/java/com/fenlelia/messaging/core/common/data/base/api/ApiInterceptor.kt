/*
 * Implements an OkHttp interceptor that passes each outgoing request through the request
 * transformers in insertion order, sends it down the chain, then passes the response through the
 * response transformers in the same way.
 */
package com.fenlelia.messaging.core.common.data.base.api

import com.fenlelia.messaging.core.common.data.base.api.interceptors.RequestInterceptor
import com.fenlelia.messaging.core.common.data.base.api.interceptors.ResponseInterceptor
import okhttp3.Interceptor
import okhttp3.Response

open class ApiInterceptor(
    private val requestInterceptors: MutableList<RequestInterceptor> = mutableListOf(),
    private val responseInterceptors: MutableList<ResponseInterceptor> = mutableListOf()
) : Interceptor {

    open fun addRequestInterceptor(interceptor: RequestInterceptor) {
        requestInterceptors.add(interceptor)
    }

    open fun addResponseInterceptor(interceptor: ResponseInterceptor) {
        responseInterceptors.add(interceptor)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Each transformer receives the previous one's result, so registration order decides which
        // change wins; an empty list leaves the request unchanged.
        requestInterceptors.forEach { request = it.intercept(request) }
        var response = chain.proceed(request)
        responseInterceptors.forEach { response = it.intercept(response) }
        return response
    }
}
