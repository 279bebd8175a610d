/*
 * Marker interface that adds nothing beyond Interceptor's own intercept.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

interface LatestRequestDebugInterceptor : Interceptor
