/*
 * Keeps one interceptor list in its own distinct type.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

data class PTAApiInterceptors(val interceptors: List<Interceptor>)
