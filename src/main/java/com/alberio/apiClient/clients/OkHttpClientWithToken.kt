/*
 * Holds one OkHttpClient in its own type, distinct from sibling wrappers.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientWithToken(val okHttpClient: OkHttpClient)
