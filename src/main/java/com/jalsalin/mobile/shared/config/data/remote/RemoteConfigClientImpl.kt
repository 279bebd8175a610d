/*
 * Fetches the tenant's app configuration JSON over HTTP on the injected coroutine context and
 * decodes it into FuseAppConfig. Every failure path is logged through FuseLogger and yields null
 * instead of throwing, so callers must treat null as no remote config. The failure paths are a
 * thrown transport error, a non-success status and an undecodable body.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class RemoteConfigClientImpl constructor(
    private val tenantCode: String,
    private val tagId: String,
    private val httpClient: HttpClient,
    private val defaultContext: CoroutineContext
) : RemoteConfigClient {
    // Unknown keys are ignored, so a config carrying fields FuseAppConfig doesn't declare still
    // decodes.
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        val url = "https://cdnapp.fuseplatform.net/app/$tenantCode/config/$tagId/config_v1.json"

        return withContext(defaultContext) {
            val response = try {
                httpClient.get(
                    url,
                    mutableMapOf("Content-Type" to "application/json")
                        .also { headers ->
                            if (forceUpdate) {
                                // forceUpdate only adds a no-cache header asking caches to
                                // revalidate; without it a cached copy may be served.
                                headers["Cache-Control"] = "no-cache"
                            }
                        }
                )
            } catch (e: Throwable) {
                FuseLogger.error("HTTP: $e")
                // Returns from the withContext block only, which makes getConfig yield null.
                return@withContext null
            }

            if (!response.isSuccess) {
                FuseLogger.error("Http: Server error, status code = ${response.status}")
                return@withContext null
            }

            try {
                // The body may arrive as text or bytes. Bytes are decoded as UTF-8 and any other
                // type falls back to toString.
                val content = response.rawContent.let { raw ->
                    when (raw) {
                        is String -> raw
                        is ByteArray -> raw.decodeToString()
                        else -> raw.toString()
                    }
                }
                json.decodeFromString(FuseAppConfig.serializer(), content)
            } catch (e: Throwable) {
                FuseLogger.error("JSON: $e", e)
                null
            }
        }
    }
}
