/*
 * Retrofit interface for the third-party integration auth endpoint, which posts the token request
 * as the body and returns the parsed result.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IntegrationAuthApiRest {

    /**
     * The {userId} segment of the path is filled from the userId argument.
     */
    @POST("api/hal/{userId}/thirdpartyintegrations/auth")
    suspend fun getIntegrationFlowUrl(
        @Path("userId") userId: String,
        @Body getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): IntegrationAuthApiResult
}
