/*
 * Retrofit declaration of the soft-log upload: a suspending POST with the DTO as its body and two
 * identifying headers.
 */
package com.fenlelia.messaging.core.logger.data

import com.fenlelia.messaging.core.logger.data.dto.SofLogDTO
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SoftLoggerApiRest {

    /**
     * Leading slash makes Retrofit resolve against the host root, dropping any base-URL path.
     */
    @POST("/tnt/soft-logger/logs")
    suspend fun log(
        @Body logDTO: SofLogDTO,
        @Header(HEADER_SDK_INFO) advSdkInfo: String,
        @Header(HEADER_API_KEY) apiKey: String
    )

    companion object {
        const val HEADER_SDK_INFO: String = "X-ADV-SDK-INFO"
        const val HEADER_API_KEY: String = "X-API-KEY"
    }
}
