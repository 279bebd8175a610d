/*
 * Gives the API v3 OkHttp client a type distinct from the other client wrappers.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientForApiV3(val okHttpClient: OkHttpClient)
