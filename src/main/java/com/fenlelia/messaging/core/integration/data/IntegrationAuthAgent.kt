/*
 * Builds a request from the current session and the item details, then fetches the integration
 * flow URL through the repository. The repository result is mapped into an IntegrationAuth by the
 * injected mapper, and all of this runs inside the session wrapper that AuthenticatedAgent
 * supplies.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthRepository
import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuth
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuthMapper

import io.reactivex.Observable

/**
 * Auth for integration. Requests, within the current session, the flow URL of an integration for an item and partner.
 */
class IntegrationAuthAgent(
    private val integrationAuthRepository: IntegrationAuthRepository,
    private val integrationAuthMapper: IntegrationAuthMapper,
    private val authenticatedAgent: AuthenticatedAgent
) {

    /**
     * The session id is passed twice, once as the repository's first argument and once inside the
     * request. The mapper runs on each item the repository Observable emits.
     */
    fun getIntegrationFlowUrl(itemId: String, itemType: String, partnerId: String, integrationName: String):
            Observable<IntegrationAuth> =
        authenticatedAgent.executeWithSession { hlSession ->
            integrationAuthRepository.getIntegrationFlowUrl(
                hlSession.id,
                GetIntegrationAuthTokenRequest.create(
                    hlSession.id,
                    itemId,
                    itemType,
                    partnerId,
                    integrationName
                )
            ).map(integrationAuthMapper)
        }
}
