/*
 * Holds the shared SDK setup for one Android app: a JSON serializer, an HTTP client, a logger, an
 * auth callback and tracking headers. The serializer, the client and the logger are built lazily
 * on first access. Factories added through addTypeAdapterFactory reach the lazy serializer only if
 * they are added before its first use, which happens in trackingHeaders. createGson instead builds
 * a new serializer on every call with the factories registered at that moment. If no HTTP client
 * is passed in, one is created with a disk cache in the app's cache directory.
 */
package com.fenlelia.trust.common.core.config

import android.content.Context
import androidx.annotation.DrawableRes
import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.common.core.util.logger.DebugLogWorker
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient

class TrustConfig(
    context: Context,
    okHttpClient: OkHttpClient? = null,
    private val headers: Map<String, String> = emptyMap(),
    callback: TrustAuthCallback? = null,
    val imageLoadCallback: ImageLoadCallback? = null,
    @DrawableRes val defaultAvatarResId: Int? = null,
    val dateFormatter: DateFormatter? = null,
    trackers: Iterable<TrustTracker<out TrustEvent>> = emptyList(),
) {

    /**
     * Keeps the application context rather than the given one, so the config never holds a
     * shorter-lived context such as an activity.
     */
    private val applicationContext = context.applicationContext
    private val typeAdapterFactories = mutableListOf<TypeAdapterFactory>()

    private val gson: Gson by lazy {
        GsonBuilder()
            .apply { typeAdapterFactories.forEach { registerTypeAdapterFactory(it) } }
            .create()
    }

    /**
     * A supplied client is used as is; the cached client is only created when none was given.
     */
    val okHttpClient: OkHttpClient by lazy { okHttpClient ?: createOkHttp3Client() }
    val trustLogger: TrustLogger by lazy { TrustLogger(listOf(DebugLogWorker())) }
    val authCallback: TrustAuthCallback
    val trackingManager = TrustTrackingManager(trackers)

    init {
        // Without a callback every user is reported as anonymous
        authCallback = callback ?: object : TrustAuthCallback {
            override fun getUserAuthStatus(
                unauthorized: Boolean,
                authStatus: (TrustUserAuthStatus) -> Unit,
                failure: (Throwable) -> Unit
            ) = authStatus(TrustAnonymousUser)
        }
    }

    fun addTypeAdapterFactory(typeAdapterFactory: TypeAdapterFactory) {
        typeAdapterFactories.add(typeAdapterFactory)
    }

    /**
     * The same JSON payload, built from the app name, is sent under both header names.
     */
    fun trackingHeaders(): HashMap<String, String> {
        val trustSdkInfo = gson.toJson(TrackingInfo(applicationName))
        return hashMapOf(
            "X-Trust-SDK" to trustSdkInfo,
            "X-Adv-Sdk-Info" to trustSdkInfo
        )
    }

    /**
     * A labelRes of 0 means the label is not a string resource, so the plain label is used,
     * falling back to "undefined" when there is none.
     */
    private val applicationName: String
        get() {
            val applicationInfo = applicationContext.applicationInfo
            val stringId = applicationInfo.labelRes
            return if (stringId == 0) {
                applicationInfo.nonLocalizedLabel?.toString()
                    ?: DEFAULT_APPLICATION_NAME
            } else {
                applicationContext.getString(stringId)
            }
        }

    companion object {
        /**
         * The size is in bytes: 500 * 1000 * 1000 = 500,000,000.
         */
        private const val HTTP_CACHE_SIZE: Long = 500L * 1000 * 1000
        private const val DEFAULT_APPLICATION_NAME = "undefined"
    }

    /**
     * Returns a new instance on each call, unlike the lazily cached gson above.
     */
    fun createGson(): Gson =
        GsonBuilder()
            .apply { typeAdapterFactories.forEach { registerTypeAdapterFactory(it) } }
            .create()

    private fun createOkHttp3Client() = OkHttpClient.Builder()
        .run { cache(Cache(applicationContext.cacheDir, HTTP_CACHE_SIZE)) }
        .run { build() }
}
