/*
 * Pairs a shared interceptor list with a separately held token interceptor.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

data class ApiV2Interceptors(
    val commonInterceptors: List<Interceptor>,
    val tokenInterceptor: Interceptor
)
