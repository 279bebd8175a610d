/*
 * Builds the app's separate OkHttp clients, each from a new builder with its own interceptor set
 * and either the standard or the short timeout profile. Most clients are returned inside a
 * dedicated wrapper type, while build returns the bare client. Interceptors are added with
 * addInterceptor in the order their holders list them, so that order is the order they run in.
 * Because every method starts from a new builder, each client gets its own connection pool and
 * dispatcher rather than sharing one.
 */
package com.alberio.apiClient.clients

import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.ApiV2Interceptors
import com.alberio.apiClient.interceptors.ApiV3Interceptors
import com.alberio.apiClient.interceptors.MSInterceptors
import com.alberio.apiClient.interceptors.MSMessagingProxyInterceptors
import com.alberio.apiClient.interceptors.PTAApiInterceptors
import com.alberio.apiClient.interceptors.SavedSearchInterceptors
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientBuilder(
    private val apiV2Interceptors: ApiV2Interceptors,
    private val apiV3Interceptors: ApiV3Interceptors,
    private val ptaApiInterceptors: PTAApiInterceptors,
    private val msInterceptors: MSInterceptors,
    private val msMessagingProxyInterceptors: MSMessagingProxyInterceptors,
    private val savedSearchInterceptors: SavedSearchInterceptors,
    private val apiDebugInterceptorFactory: ApiDebugInterceptorFactory,
) {
    /**
     * Adds only the v2 common interceptors; buildWithToken adds the v2 token interceptor
     * separately.
     */
    private fun addCommonInterceptors(builder: OkHttpClient.Builder) {
        apiV2Interceptors.commonInterceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
    }

    /**
     * Standard profile: 30 s write, 20 s read, 5 s connect.
     */
    private fun configureTimeout(builder: OkHttpClient.Builder) {
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.connectTimeout(5, TimeUnit.SECONDS)
    }

    /**
     * Short profile sets only read (10 s) and connect (5 s); the write timeout stays at the OkHttp
     * builder default.
     */
    private fun configureShortTimeout(builder: OkHttpClient.Builder) {
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.connectTimeout(5, TimeUnit.SECONDS)
    }

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        addCommonInterceptors(builder)
        configureTimeout(builder)
        return builder.build()
    }

    fun buildClientForPta(): OkHttpClientForFormBuilder {
        val builder = OkHttpClient.Builder()
        ptaApiInterceptors.interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        configureShortTimeout(builder)
        return OkHttpClientForFormBuilder(builder.build())
    }

    fun buildOkHttpClientForMS(): OkHttpClientForMS {
        val builder = OkHttpClient.Builder()
        msInterceptors.interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        configureShortTimeout(builder)
        return OkHttpClientForMS(builder.build())
    }

    fun buildOkHttpClientForMSMessingProxy(): OkHttpClientForMSMessingProxy {
        val builder = OkHttpClient.Builder()
        msMessagingProxyInterceptors.interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        configureShortTimeout(builder)
        return OkHttpClientForMSMessingProxy(builder.build())
    }

    fun buildOkHttpClientForSavedSearch(): OkHttpClientForSavedSearch {
        val builder = OkHttpClient.Builder()
        savedSearchInterceptors.interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        configureShortTimeout(builder)
        return OkHttpClientForSavedSearch(builder.build())
    }

    /**
     * Disables the response cache and uses only the interceptors from the debug interceptor
     * factory, with the standard timeouts.
     */
    fun buildOkHttpClientForTrustServices(): OkHttpClientForTrust {
        val builder = OkHttpClient.Builder()
            .cache(null)
        apiDebugInterceptorFactory.get().forEach { interceptor -> builder.addInterceptor(interceptor) }
        configureTimeout(builder)
        return OkHttpClientForTrust(builder.build())
    }

    /**
     * Uses the list assembled by ApiV3InterceptorsBuilder, so whether the protection and debug
     * interceptors are present was already fixed when that list was built.
     */
    fun buildOkHttpClientForV3(): OkHttpClientForApiV3 {
        val builder = OkHttpClient.Builder()
        apiV3Interceptors.interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        configureShortTimeout(builder)
        return OkHttpClientForApiV3(builder.build())
    }

    /**
     * Same interceptors as build, but with the short timeout profile.
     */
    fun buildWithShortTimeout(): OkHttpClientWithShortTimeout {
        val builder = OkHttpClient.Builder()
        addCommonInterceptors(builder)
        configureShortTimeout(builder)
        return OkHttpClientWithShortTimeout(builder.build())
    }

    fun buildWithToken(): OkHttpClientWithToken {
        val builder = OkHttpClient.Builder()
        addCommonInterceptors(builder)
        // Added after the common interceptors, so it runs after them on each request.
        builder.addInterceptor(apiV2Interceptors.tokenInterceptor)
        configureTimeout(builder)
        return OkHttpClientWithToken(builder.build())
    }
}
