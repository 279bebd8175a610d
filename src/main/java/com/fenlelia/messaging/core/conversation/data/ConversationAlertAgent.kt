/*
 * Deletes a conversation alert for the signed-in user: AuthenticatedAgent supplies the session,
 * whose id goes with the conversation and alert ids to ConversationAlertRepository, and that
 * repository's Single<Boolean> is returned.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.common.data.base.session.SessionMessaging
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationAlertRepository
import io.reactivex.Single

class ConversationAlertAgent(
    private val conversationAlertRepository: ConversationAlertRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {

    fun deleteAlert(conversationId: String, alertId: String): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession { session: SessionMessaging ->
            conversationAlertRepository.deleteAlert(session.id, conversationId, alertId)
        }
}
