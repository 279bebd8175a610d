/*
 * Contract for a step that takes an OkHttp response and returns the response to use.
 */
package com.fenlelia.messaging.core.common.data.base.api.interceptors

import okhttp3.Response

interface ResponseInterceptor {
    fun intercept(response: Response): Response
}
