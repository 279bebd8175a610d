/*
 * Holds one OkHttpClient under its own type, separate from the other wrappers.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientForFormBuilder(val okHttpClient: OkHttpClient)
