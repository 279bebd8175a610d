/*
 * Retrofit declaration of the log upload: a suspending POST of the log body to
 * /tnt/soft-logger/logs, with the SDK info and API key sent as the X-ADV-SDK-INFO and X-API-KEY
 * headers.
 */
package com.oblera.domain.messaging.repositories.source.softlogger

import com.oblera.domain.messaging.repositories.model.dto.SofLogDTO

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SoftLoggerApiRest {

    @POST("/tnt/soft-logger/logs")
    suspend fun log(
        @Body logDTO: SofLogDTO,
        @Header(HEADER_SDK_INFO) advSdkInfo: String,
        @Header(HEADER_API_KEY) apiKey: String
    )

    companion object {
        const val HEADER_API_KEY = "X-API-KEY"
        const val HEADER_SDK_INFO = "X-ADV-SDK-INFO"
    }
}
