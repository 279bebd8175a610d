/*
 * Wires the shared object graph once, at construction. A platform module supplies the config cache
 * and the HTTP client, and these feed telemetry, remote config fetching, the config loader and
 * finally the config resolver. Telemetry is built first because the resolver takes it both as a
 * dependency and as a listener. The host then drives the loader's lifecycle through pause and
 * resume, which catch every Throwable so that a lifecycle call never throws into the caller.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import kotlinx.serialization.json.Json

class SharedDI(
    dirPath: String,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: UserConsentSupplier,
    private val dispatchers: CoroutineDispatchers,
) {

    private val json: Json = createJson()

    // Core components that are shared across modules
    val telemetry: Telemetry
    private val configLoader: ConfigLoader
    val configResolver: ConfigResolver

    /**
     * Properties are assigned in order inside init because each later piece needs an earlier one;
     * the platform module itself is not kept after init.
     */
    init {
        val platformModule = PlatformModule(dirPath, json, dispatchers)
        val cachedConfigManager = platformModule.cachedConfigManager
        val httpClient = platformModule.httpClient

        telemetry = Telemetry(
            httpClient = httpClient,
            deviceInfo = deviceInfo,
            userConsentSupplier = userConsentSupplier,
            dispatchers = dispatchers
        )

        // The validator and the remote client read the same tenant code and tag id from the device
        // info.
        val configValidator = ConfigValidator(deviceInfo.tenantCode, deviceInfo.tagId)
        val remoteConfigClient = RemoteConfigClientImpl(
            tenantCode = deviceInfo.tenantCode,
            tagId = deviceInfo.tagId,
            httpClient = httpClient,
            defaultContext = dispatchers.default
        )

        configLoader = ConfigLoaderImpl(
            cachedConfigManager = cachedConfigManager,
            remoteConfigClient = remoteConfigClient,
            configValidator = configValidator,
            dispatchers = dispatchers
        )

        val resolver = ConfigResolverImpl(
            configLoader = configLoader,
            json = json,
            dispatchers = dispatchers,
            telemetry = telemetry
        )
        // Telemetry is registered before the resolver is published through the property, so no
        // caller can reach the resolver without it attached.
        resolver.addListener(telemetry)
        configResolver = resolver
    }

    fun pause() {
        try {
            configLoader.pause()
        } catch (e: Throwable) {
            FuseLogger.error("Error in pause: ${e.message}", e)
            telemetry.recordException(e)
        }
    }

    fun resume() {
        try {
            configLoader.resume()
        } catch (e: Throwable) {
            FuseLogger.error("Error in resume: ${e.message}", e)
            telemetry.recordException(e)
        }
    }
}
