/*
 * Gives callers a non-null Flow from the conversation DAO; when owner.database or the extractor's
 * result is null, emptyFlow() is returned instead.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> Flow<T>?): Flow<T> =
        owner.database?.let {
            extractor(it.conversationDAO)
        } ?: emptyFlow()

}
