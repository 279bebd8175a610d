/*
 * Sends log entries to a remote logging endpoint. The app, device and SDK details are serialized
 * once with Gson into a JSON header string when the client is built. Each log call posts the
 * level, message and metadata together with that header and the API key.
 */
package com.oblera.domain.messaging.repositories.source.softlogger

import com.google.gson.Gson
import com.oblera.domain.messaging.repositories.model.dto.SofLogDTO
import com.oblera.domain.messaging.repositories.model.dto.SoftLogHeaderDTO

class SoftLoggerApiClient(
    private val softLoggerApiRest: SoftLoggerApiRest,
    private val apiKey: String,
    appName: String,
    deviceName: String,
    platformVersion: String,
    sdkVersion: String,
    gson: Gson
) : SoftLoggerDataSource {

    private val softLogHeader = gson.toJson(
        SoftLogHeaderDTO(
            appName,
            deviceName,
            platformVersion,
            SDK_NAME,
            SDK_PLATFORM,
            sdkVersion
        )
    )

    override suspend fun log(level: String, message: String, metadata: Map<String, String>) {
        // Errors from the suspending REST call propagate to the caller.
        softLoggerApiRest.log(SofLogDTO(level, message, metadata), softLogHeader, apiKey)
    }

    companion object {
        const val SDK_NAME = "messaging-android-sdk"
        const val SDK_PLATFORM = "ANDROID"
    }
}
