/*
 * Wraps one interceptor list as a separately injectable type.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

data class MSInterceptors(
    val interceptors: List<Interceptor>
)
