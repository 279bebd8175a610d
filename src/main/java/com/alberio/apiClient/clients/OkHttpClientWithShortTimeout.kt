/*
 * Holds one OkHttpClient under a distinct data-class type, compared by value.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientWithShortTimeout(val okHttpClient: OkHttpClient)
