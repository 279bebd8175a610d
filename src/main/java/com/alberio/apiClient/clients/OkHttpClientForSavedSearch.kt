/*
 * Wraps the saved-search OkHttp client under its own distinct type.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

data class OkHttpClientForSavedSearch(val okHttpClient: OkHttpClient)
