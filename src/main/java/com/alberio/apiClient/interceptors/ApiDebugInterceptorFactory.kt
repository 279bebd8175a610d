/*
 * Builds the debug interceptors for an OkHttp client, always HTTP logging plus a Chucker inspector
 * unless the disable flag reports enabled.
 */
package com.alberio.apiClient.interceptors

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.alberio.experiments.featureFlags.debug.DisableChuckerFeatureFlag

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class ApiDebugInterceptorFactory(private val disableChuckerFeatureFlag: DisableChuckerFeatureFlag, private val context: Context) {
    fun get(): List<Interceptor> {
        // When the flag is on, only logging is added and the inspector sees nothing.
        return if (disableChuckerFeatureFlag.isEnabled()) {
            listOf(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        } else {
            listOf(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }, ChuckerInterceptor.Builder(context).build())
        }
    }
}
