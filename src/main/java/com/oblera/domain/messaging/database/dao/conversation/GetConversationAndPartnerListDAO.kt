/*
 * Streams the conversation-and-partner list by handing the DAO's conversationAndPartnerListFlow
 * reference to FlowDatabaseHandler, so callers get an empty Flow rather than null when
 * owner.database is null.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.dao.FlowDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationAndPartnerModel

import kotlinx.coroutines.flow.Flow

/**
 * DAO to get a Flow of a list ConversationAndPartnerModel
 */
internal class GetConversationAndPartnerListDAO(private val flowDatabaseHandler: FlowDatabaseHandler) {

    fun executeFlow(): Flow<List<ConversationAndPartnerModel>> =
        flowDatabaseHandler.executeConversation(MessagingConversationDAO::conversationAndPartnerListFlow)
}
