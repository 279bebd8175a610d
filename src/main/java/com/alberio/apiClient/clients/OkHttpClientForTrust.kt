/*
 * Holds one OkHttpClient; as a plain class, it compares by identity.
 */
package com.alberio.apiClient.clients

import okhttp3.OkHttpClient

class OkHttpClientForTrust(val okHttpClient: OkHttpClient)
