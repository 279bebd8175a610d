/*
 * Contract for a step that takes an OkHttp request and returns the request to send.
 */
package com.fenlelia.messaging.core.common.data.base.api.interceptors

import okhttp3.Request

interface RequestInterceptor {
    fun intercept(request: Request): Request
}
