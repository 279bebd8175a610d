/*
 * Wraps the OkHttp client built for MS under its own type.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientForMS(val okHttpClient: OkHttpClient)
