/*
 * Carries one interceptor list as a distinct, separately typed holder.
 */
package com.alberio.apiClient.interceptors

import okhttp3.Interceptor

data class SavedSearchInterceptors(val interceptors: List<Interceptor>)
