/*
 * Collects the application interceptors for the PTA (form builder) HTTP client into a
 * PTAApiInterceptors holder; only the latest-request debug interceptor joins, under Espresso UI
 * tests.
 */
package com.alberio.apiClient

import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.PTAApiInterceptors
import com.alberio.core.utils.UITestUtils
import okhttp3.Interceptor

class PTAApiInterceptorsBuilder(
    private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
    private val latestRequestDebugInterceptor: LatestRequestDebugInterceptor,
) {
    fun build(): PTAApiInterceptors {
        val interceptors = mutableListOf<Interceptor>()
        if (UITestUtils.isEspresso()) {
            interceptors.add(latestRequestDebugInterceptor)
        }
        return PTAApiInterceptors(interceptors)
    }
}
