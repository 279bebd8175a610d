/*
 * Exposes the inbox agent's conversation-and-partner list Flow as it is, so each collector
 * receives whatever lists that Flow emits.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.agent.InboxAgent
import com.oblera.domain.messaging.database.model.ConversationAndPartnerModel
import kotlinx.coroutines.flow.Flow

class LoadConversationAndPartnerListFromDatabase(
    private val inboxAgent: InboxAgent
) {

    fun executeFlow(): Flow<List<ConversationAndPartnerModel>> =
        inboxAgent.conversationAndPartnerListFromDatabaseFlow
}
