package com.alberio.apiClient.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The [LatestRequestDebugInterceptor] of builds without the debug drawer: it passes every request on.
 */
object EmptyLatestRequestDebugInterceptor : LatestRequestDebugInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
