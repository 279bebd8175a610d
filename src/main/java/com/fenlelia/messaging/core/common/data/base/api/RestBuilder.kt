/*
 * Configures and creates a Retrofit service: callers chain header, interceptor, logging and Gson
 * settings, then build wires them into an OkHttp client taken from the subclass. One
 * ApiInterceptor carries the header injector and every added interceptor, and it is registered
 * before the optional logging interceptor, so logged requests already carry the added headers. Log
 * level and Gson are read only when build runs, while headers and interceptors live in the shared
 * interceptor and so also reach clients built earlier.
 */
package com.fenlelia.messaging.core.common.data.base.api

import com.fenlelia.messaging.core.common.data.base.api.interceptors.RequestInterceptor
import com.fenlelia.messaging.core.common.data.base.api.interceptors.ResponseInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RestBuilder(
    private val baseUrl: String,
    private val apiInterceptor: ApiInterceptor = ApiInterceptor(),
    private val interceptorHeaders: RequestInterceptorHeaders = RequestInterceptorHeaders(),
    private var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
) {
    private var gson: Gson? = null

    /**
     * Delegates with a fresh ApiInterceptor, leaving the header injector and log level NONE at
     * their defaults.
     */
    constructor(baseUrl: String) : this(baseUrl, ApiInterceptor())

    init {
        // Registers the header injector first, so it runs before any interceptor added through
        // addRequestInterceptor.
        apiInterceptor.addRequestInterceptor(interceptorHeaders)
    }

    fun addHeader(name: String, value: String): RestBuilder {
        require(name.isNotEmpty() && value.isNotEmpty()) { "A header can not contain empty key or value" }
        interceptorHeaders
            .addHeader(RequestHeader(name, value))
        return this
    }

    fun addRequestInterceptor(interceptor: RequestInterceptor): RestBuilder {
        apiInterceptor.addRequestInterceptor(interceptor)
        return this
    }

    fun addResponseInterceptor(interceptor: ResponseInterceptor): RestBuilder {
        apiInterceptor.addResponseInterceptor(interceptor)
        return this
    }

    fun basicLog(): RestBuilder {
        this.logLevel = HttpLoggingInterceptor.Level.BASIC
        return this
    }

    fun <T> build(apiRestClass: Class<T>): T {
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        val baseClient: OkHttpClient? = provideOkHttpClient()

        // Extends the subclass client when one is returned, keeping its settings; a null result
        // falls back to a plain client.
        val finalClient: OkHttpClient.Builder = baseClient?.newBuilder() ?: OkHttpClient.Builder()
        finalClient.addInterceptor(apiInterceptor)

        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            finalClient.addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = logLevel
                }
            )
        }

        return retrofitBuilder
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(gson?.let { GsonConverterFactory.create(it) } ?: GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(finalClient.build())
            .build()
            .run {
                create(apiRestClass)
            }
    }

    fun fullLog(): RestBuilder {
        this.logLevel = HttpLoggingInterceptor.Level.BODY
        return this
    }

    abstract fun provideOkHttpClient(): OkHttpClient?

    fun withGson(gsonInstance: Gson): RestBuilder {
        gson = gsonInstance
        return this
    }
}
