/*
 * Implements the data source by wrapping each entry in a DTO and posting it through the REST
 * interface. Each request carries a JSON description of the app, device and SDK, plus the API key,
 * as headers.
 */
package com.fenlelia.messaging.core.logger.data

import com.fenlelia.messaging.core.logger.data.dto.SoftLogHeaderDTO
import com.fenlelia.messaging.core.logger.data.dto.SofLogDTO
import com.google.gson.Gson

class SoftLoggerApiClient(
    private val softLoggerApiRest: SoftLoggerApiRest,
    private val apiKey: String,
    appName: String,
    deviceName: String,
    platformVersion: String,
    sdkVersion: String,
    gson: Gson
) : SoftLoggerDataSource {

    /**
     * Serialized once at construction, so every request reuses the same header string and later
     * changes to these values are never seen.
     */
    private val softLogHeader: String = gson.toJson(
        SoftLogHeaderDTO(
            appName,
            deviceName,
            platformVersion,
            SDK_NAME,
            SDK_PLATFORM,
            sdkVersion
        )
    )

    override suspend fun log(
        level: String,
        message: String,
        metadata: Map<String, String>
    ) {
        val dto = SofLogDTO(
            level,
            message,
            metadata
        )

        // The level string goes out exactly as the caller passed it, for example the level name
        // from MessagingLogger.
        softLoggerApiRest.log(dto, softLogHeader, apiKey)
    }

    companion object {
        /**
         * Fixed values that go into the header JSON as sdkName and sdkPlatform.
         */
        const val SDK_NAME: String = "messaging-android-sdk"
        const val SDK_PLATFORM: String = "ANDROID"
    }
}
