/*
 * Copies a shared list of headers onto every request it intercepts, so headers added later through
 * addHeader apply to all later requests.
 */
package com.fenlelia.messaging.core.common.data.base.api

import com.fenlelia.messaging.core.common.data.base.api.interceptors.RequestInterceptor
import okhttp3.Request

class RequestInterceptorHeaders : RequestInterceptor {

    private val globalHeaders: MutableList<RequestHeader> = mutableListOf()

    private fun includeGlobalHeaders(requestBuilder: Request.Builder) {
        globalHeaders.forEach {
            // OkHttp's addHeader appends rather than replaces, so a name registered twice or
            // already on the request is sent twice.
            requestBuilder.addHeader(it.name, it.value)
        }
    }

    fun addHeader(header: RequestHeader): Boolean {
        return globalHeaders.add(header)
    }

    override fun intercept(request: Request): Request {
        return request.newBuilder()
            .run {
                includeGlobalHeaders(this)
                build()
            }
    }
}
