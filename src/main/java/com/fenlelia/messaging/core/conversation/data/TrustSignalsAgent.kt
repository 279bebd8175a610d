/*
 * Fetches trust signals for an item and partner. The repository request runs through
 * AuthenticatedAgent.executeSingleWithSession instead of being called directly.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.conversation.data.datasource.repository.TrustSignalsRepository
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single

class TrustSignalsAgent(
    private val trustSignalsRepository: TrustSignalsRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    fun getTrustSignals(itemId: String, itemType: String, partnerId: String): Single<TrustSignals> {
        // The repository call sits inside a lambda, so it runs only when executeSingleWithSession
        // invokes that lambda, not when getTrustSignals is called.
        return authenticatedAgent.executeSingleWithSession {
            trustSignalsRepository.getTrustSignals(itemId, itemType, partnerId)
        }
    }
}
