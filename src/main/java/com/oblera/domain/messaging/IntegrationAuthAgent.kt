/*
 * Requests an integration flow URL for an item and partner inside an authenticated session, then
 * maps the repository result into IntegrationAuth.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.model.IntegrationAuth
import com.oblera.domain.messaging.model.IntegrationAuthMapper
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest
import io.reactivex.Observable

class IntegrationAuthAgent(
  private val integrationAuthRepository: IntegrationAuthRepository,
  private val integrationAuthMapper: IntegrationAuthMapper,
  private val authenticatedAgent: AuthenticatedAgent
) {

  fun getIntegrationFlowUrl(itemId: String, itemType: String, partnerId: String, integrationName: String): Observable<IntegrationAuth> {
    // The session id is passed both as its own repository argument and inside the request, and
    // each emitted result goes through the mapper.
    return authenticatedAgent.executeWithSession { hlSession: SessionMessaging ->
      integrationAuthRepository.getIntegrationFlowUrl(
        hlSession.id,
        GetIntegrationAuthTokenRequest.create(hlSession.id, itemId, itemType, partnerId, integrationName)
      ).map(integrationAuthMapper)
    }
  }
}
