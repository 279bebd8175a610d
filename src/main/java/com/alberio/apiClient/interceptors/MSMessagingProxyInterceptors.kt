/*
 * Holds one interceptor list under its own distinct type.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

data class MSMessagingProxyInterceptors(val interceptors: List<Interceptor>)
