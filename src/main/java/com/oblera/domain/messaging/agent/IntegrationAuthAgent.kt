/*
 * Asks the repository for an integration auth flow, with the call wrapped in the session so the
 * session's id is available. The request is built from the item, partner and integration details
 * plus that id. Each result is then mapped by the injected mapper into IntegrationAuth.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.IntegrationAuth
import com.oblera.domain.messaging.model.IntegrationAuthMapper
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest
import io.reactivex.Observable

/**
 * Requests the integration auth flow URL for an item within the current session.
 */
class IntegrationAuthAgent(private val integrationAuthRepository: IntegrationAuthRepository,
                           private val integrationAuthMapper: IntegrationAuthMapper,
                           private val authenticatedAgent: AuthenticatedAgent) {

  fun getIntegrationFlowUrl(itemId: String, itemType: String, partnerId: String, integrationName: String): Observable<IntegrationAuth> {
    return authenticatedAgent.executeWithSession {
      // The session id is passed twice: once as the repository's own argument and once inside the
      // request built by create.
      integrationAuthRepository.getIntegrationFlowUrl(it.id, GetIntegrationAuthTokenRequest.create(it.id, itemId, itemType, partnerId, integrationName))
          .map(integrationAuthMapper)
    }
  }

}
