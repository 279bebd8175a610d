/*
 * Wraps the messaging-proxy client privately, so code outside this class cannot read it.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientForMSMessingProxy(private val okHttpClient: OkHttpClient)
