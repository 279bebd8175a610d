/*
 * Keeps a local conversation store in step with a remote inbox API. Each suspend method fetches
 * from inboxApiClient, passes the result to databaseDataSource, then returns a summary, so the
 * database write finishes before the caller gets an answer. The Flow methods only pass through the
 * database source's streams, so observers see what the fetch methods wrote rather than their
 * return values. The repository holds no state of its own beyond its two dependencies.
 */
package com.fenlelia.messaging.core.inbox.data

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiClient
import kotlinx.coroutines.flow.Flow

class InboxRepository(
    private val inboxApiClient: InboxApiClient,
    private val databaseDataSource: DatabaseDataSource,
) {

    /**
     * Returns true when the fetched list has at least one entry; populate is still called when the
     * list is empty.
     */
    suspend fun initialiseConversationList(userId: String): Boolean {
        val conversationList = inboxApiClient.initialiseConversationList(userId)
        databaseDataSource.populate(conversationList)
        return conversationList.isNotEmpty()
    }

    /**
     * Follows the same fetch, store and report order as initialiseConversationList, with a
     * different API call.
     */
    suspend fun getMoreConversationList(userId: String): Boolean {
        val conversationList = inboxApiClient.getMoreConversationList(userId)
        databaseDataSource.populate(conversationList)
        return conversationList.isNotEmpty()
    }

    suspend fun getNewConversationList(userId: String): Boolean {
        val conversationList = inboxApiClient.getNewConversationList(userId)
        databaseDataSource.populate(conversationList)
        return conversationList.isNotEmpty()
    }

    fun getConversationListFromDatabase(): Flow<List<ConversationModel>> {
        return databaseDataSource.getConversationListFromDatabase()
    }

    fun getConversationAndPartnerListFromDatabase(): Flow<List<ConversationAndPartnerModel>> {
        return databaseDataSource.getConversationListAndPartnerFromDatabase()
    }

    suspend fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String?,
    ): MessageModel? {
        val conversationMessages = inboxApiClient.createConversation(
            userId, message, request, subject
        )
        databaseDataSource.populate(conversationMessages)

        // Returns the first message of the stored response, or null when the response has no
        // messages.
        return conversationMessages.messages.firstOrNull()
    }

    suspend fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        bulkRequestId: String?,
    ): DeleteConversationDTO {
        val deleteConversation = inboxApiClient.deleteConversation(userId, conversationRequest, bulkRequestId)
        // The database source is called even when deletion failed, with isSuccess telling it which
        // case applies.
        databaseDataSource.populateRemovedConversation(conversationRequest, deleteConversation.isSuccess)

        return deleteConversation
    }

    suspend fun checkCacheConversations(userId: String) {
        val conversationDeleteDTOList = inboxApiClient.checkConversations(userId)
        databaseDataSource.populateDeleteConversations(conversationDeleteDTOList)
    }

    suspend fun checkCacheConversation(userId: String, conversationId: String): Boolean {
        val isConversationStillExistsDTOList = inboxApiClient.checkConversation(userId, conversationId)
        databaseDataSource.populateDeleteConversations(isConversationStillExistsDTOList)

        // True when the check returned any entries; an empty list gives false after an empty
        // populate call.
        return isConversationStillExistsDTOList.isNotEmpty()
    }
}
