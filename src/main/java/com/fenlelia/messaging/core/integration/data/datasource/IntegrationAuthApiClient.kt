/*
 * Implements the auth data source over the REST interface and unwraps the response, so callers get
 * only the flow URL string.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest

internal class IntegrationAuthApiClient(
    private val integrationAuthApiRest: IntegrationAuthApiRest
) : IntegrationAuthDataSource {

    /**
     * Returns the flow_url field of the parsed response.
     */
    override suspend fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ) =
        integrationAuthApiRest.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest).flowUrl
}
