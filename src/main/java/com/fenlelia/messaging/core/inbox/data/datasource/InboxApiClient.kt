/*
 * Connects local storage with the remote inbox REST service: it reads the stored user, partner and
 * conversation rows, calls the API, and passes results through fetchAds before returning or
 * mapping them. Conversation lists are fetched in three ways: an initial load with no page hash, a
 * load from the newest stored conversation's page hash, and a load from the user's oldest page
 * hash. The first two are linked, because getNewConversationList falls back to
 * initialiseConversationList when no conversation is stored. Checks for deleted conversations are
 * sent to the server in batches.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

import com.fenlelia.messaging.core.common.data.database.dao.user.GetUserDAO
import com.fenlelia.messaging.core.common.data.exceptions.ConversationDoesNotExistException
import com.fenlelia.messaging.core.common.data.repositories.source.FetchAds
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationListDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.GetPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.CreateConversationApiMapper
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationRequestMapper
import kotlinx.coroutines.flow.firstOrNull

class InboxApiClient(
    private val userDAO: GetUserDAO,
    private val partnerDAO: GetPartnerDAO,
    private val inboxApiRest: InboxApiRest,
    private val conversationsListDAO: GetConversationListDAO,
    private val inboxParametersMapper: InboxParametersMapper,
    private val createConversationRequestMapper: CreateConversationRequestMapper,
    private val mapper: CreateConversationApiMapper,
    private val fetchAds: FetchAds
) {

    suspend fun checkConversation(userId: String, conversationId: String): List<String> {
        // An empty id returns an empty list without making a network call.
        if (conversationId.isEmpty()) return emptyList()
        return checkConversations(userId = userId, conversations = listOf(conversationId))
    }

    suspend fun checkConversations(userId: String): List<String> {
        // Collects the server ids of stored conversations and drops any that are null or empty.
        val conversations = conversationsListDAO.executeUnsortedConversations().mapNotNull {
            it.conversationServerId?.takeIf(String::isNotEmpty)
        }
        return checkConversations(userId = userId, conversations = conversations)
    }

    suspend fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String?
    ): ConversationMessagesDTO {
        // The non-null assertions below rely on this guard; if any of the three fields is still
        // null, they throw NullPointerException.
        if (request.hasNoItemTypeItemIdAndPartnerId) throw ConversationDoesNotExistException(request, message, subject)
        val itemType = request.itemType!!
        val itemId = request.itemId!!
        val partnerId = request.partnerId!!
        val user = userDAO.execute()
        // Takes the first emission of the partner flow, or null if the flow completes without
        // emitting.
        val partner = partnerDAO.execute(request).firstOrNull()

        // Builds the DTO, maps it to a request, posts it, enriches the single API result through
        // fetchAds, then maps it with the original message and request paired together.
        return CreateConversationDTO(
            itemType,
            itemId,
            partnerId,
            message,
            partner,
            user,
            subject
        ).let { createConversationRequestMapper.apply(it) }
            .let { inboxApiRest.createConversation(userId, it) }
            .let { result: CreateConversationApiResult -> fetchAds.execute(listOf(result)) }
            .let { mapper.apply(it, message to request) }
    }

    suspend fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        bulkRequestId: String?
    ): DeleteConversationDTO {
        // A request without a conversation id has nothing to delete on the server, so it is
        // reported as success without a network call.
        val id = conversationRequest.conversationId ?: return DeleteConversationDTO(true)
        val deleteConversation = inboxApiRest.deleteConversation(userId, id, bulkRequestId)
        // Only an exact 204 counts as success, so a 200 response is reported as failure.
        return DeleteConversationDTO(deleteConversation.code() == DELETE_CONVERSATION_SUCCESS_RESPONSE_CODE)
    }

    suspend fun getMoreConversationList(userId: String): List<ConversationResult> {
        // With no stored user there is no oldest page hash to page from, so an empty list is
        // returned.
        val user = userDAO.execute() ?: return emptyList()
        val parameters = inboxParametersMapper.apply(user.oldestPageHash, false, false, false)
        return inboxApiRest.inboxConversationList(userId, parameters)
            .conversationApiResultList?.conversations.orEmpty()
            .let { fetchAds.execute(it) }
    }

    suspend fun getNewConversationList(userId: String): List<ConversationResult> {
        val newestConversation = conversationsListDAO.executeNewestConversation()
            ?: return initialiseConversationList(userId)
        // Unlike the other two list calls, all three flags are set here.
        val parameters = inboxParametersMapper.apply(newestConversation.pageHash, true, true, true)
        return inboxApiRest.inboxConversationList(userId, parameters)
            .conversationApiResultList?.conversations.orEmpty()
            .let { fetchAds.execute(it) }
    }

    suspend fun initialiseConversationList(userId: String): List<ConversationResult> {
        // A null page hash and a null second flag mark a fetch with no prior paging state.
        val parameters = inboxParametersMapper.apply(null, null, false, false)
        return inboxApiRest.inboxConversationList(userId, parameters)
            .conversationApiResultList?.conversations.orEmpty()
            .let { fetchAds.execute(it) }
    }

    private suspend fun checkConversations(userId: String, conversations: List<String>): List<String> {
        // For example, 120 ids become three calls of 50, 50 and 20, and the deleted ids they
        // return are concatenated in chunk order.
        return if (conversations.isEmpty()) emptyList()
        else conversations.chunked(50).flatMap { chunk ->
            inboxApiRest.checkConversations(userId, chunk)
                .deletedConversations.orEmpty()
        }
    }
}

const val INCLUSIVE = true
const val NO_INCLUSIVE = false
const val REVERSE = true
const val NO_REVERSE = false
const val NEXT = true
const val NO_NEXT = false

/**
 * HTTP 204 No Content is the only code that deleteConversation treats as a successful delete.
 */
const val DELETE_CONVERSATION_SUCCESS_RESPONSE_CODE = 204

/**
 * Equals the 50-id chunk size used in checkConversations.
 */
const val MAX_NUMBER_PER_PAGE = 50
