/*
 * Builds the auth token request from the item and integration fields and asks the data source for
 * the flow URL to open.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest

class IntegrationAuthRepository(
    private val integrationAuthDataSource: IntegrationAuthDataSource
) {
    suspend fun getIntegrationFlowUrl(
        userId: String,
        itemId: String,
        itemType: String,
        partnerId: String,
        integrationName: String
    ): String {
        // The same userId goes into the body and, when the data source is the REST client, into
        // the request path.
        val getIntegrationAuthTokenRequest =
            GetIntegrationAuthTokenRequest(userId, itemId, itemType, partnerId, integrationName)
        return integrationAuthDataSource.getIntegrationFlowUrl(
            userId,
            getIntegrationAuthTokenRequest
        )
    }
}
