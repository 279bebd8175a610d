/*
 * Exposes the conversation DAO to a caller that builds a coroutine Flow, and returns emptyFlow()
 * when the owner has no database.
 */
package com.fenlelia.messaging.core.common.data.database.dao

import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowDatabaseHandler internal constructor(private val owner: MessagingDatabaseOwner) {

    /**
     * Checks only for a null database, not isDatabaseCreatedNow, and returns the extractor's Flow
     * unchanged.
     */
    fun <T> executeConversation(extractor: (database: MessagingConversationDAO) -> Flow<T>): Flow<T> =
        owner.database
            ?.conversationDAO
            ?.run(extractor) ?: emptyFlow()
}
