/*
 * Abstraction for fetching an integration's auth flow URL, so the repository does not depend on
 * the REST client.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest

interface IntegrationAuthDataSource {
    suspend fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): String
}
