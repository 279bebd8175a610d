/*
 * Routes conversation operations for the messaging layer, resolving the current user id on each
 * call and forwarding to MessagesRepository or InboxRepository, with local DAO lookups where a
 * server id is needed. Callers name a conversation by a ConversationRequest carrying either a
 * conversation id or an item type, item id and partner id. The id branch is tested first, so it
 * wins when both are set. A request with neither makes initialising, marking a message read and
 * sending throw IllegalStateException. Most operations return a Boolean straight from the
 * repository.
 */
package com.fenlelia.messaging.core.conversation.data

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.GetConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetNewMessagesRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetPreviousMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.InitialiseWithConversationIdRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.InitialiseWithConversationInfoRequest
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessagesRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Mockable
class MessagingAgent internal constructor(
    private val getConversationDao: GetConversationDAO,
    private val inboxRepository: InboxRepository,
    private val messagesRepository: MessagesRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getMessageDAO: GetMessageDAO
) : CloseSession {

    suspend fun deleteMessage(messageId: Long): Boolean = messagesRepository.deleteMessage(messageId)

    suspend fun getIdleMessages(request: ConversationRequest): List<MessageModel> = messagesRepository.getIdleMessages(request)

    /**
     * Returns a Flow, so callers observe the stored messages over time instead of reading them
     * once, which is also why this method is not suspending.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Flow<List<MessageModel>> = messagesRepository.getMessagesFromDatabase(request)

    /**
     * The user id is read through the use case on every call rather than held by the agent.
     */
    suspend fun getNewMessages(conversationId: String, lastMessageId: String): Boolean =
        messagesRepository.getMessages(
            GetNewMessagesRequest(
                conversationId = conversationId,
                lastMessageId = lastMessageId,
                userId = getUserIdUseCase.invoke()
            )
        )

    suspend fun getPreviousMessages(conversationId: String, localMessageId: Long): Boolean {
        val request = getMessageDAO.execute(localMessageId)

        // Returns true without any repository call when the local message is missing, is not
        // flagged for loading earlier history, or has no server id, so callers cannot tell this
        // case from a fetch that returned true.
        return if (request == null || !request.loadPrevious || !request.hasServerId()) {
            true
        } else {
            // The caller's local id only finds the stored row, and paging back is anchored on that
            // row's server id.
            messagesRepository.getMessages(
                GetPreviousMessageRequest(
                    getUserIdUseCase.invoke(),
                    conversationId,
                    request.messageServerId!!
                )
            )
        }
    }

    suspend fun initialiseConversationMessages(request: ConversationRequest): Boolean {
        val userId = getUserIdUseCase.invoke()
        // For example, a request holding both a conversation id and item info initialises by
        // conversation id and ignores the item type, item id and partner id.
        val getMessageRequest = when {
            request.hasConversationId -> {
                InitialiseWithConversationIdRequest(request.conversationId!!, userId)
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                InitialiseWithConversationInfoRequest(
                    request.itemType!!,
                    request.itemId!!,
                    request.partnerId!!,
                    userId
                )
            }

            else -> throw IllegalStateException("Empty ConversationRequest")
        }

        return messagesRepository.getMessages(getMessageRequest)
    }

    suspend fun markConversationAsRead(conversationId: String): Boolean = messagesRepository.markConversationAsRead(getUserIdUseCase.invoke(), conversationId)

    suspend fun markMessageAsRead(request: ConversationRequest, messageId: String): Boolean {
        when {
            request.hasConversationId -> {
                val conversationId = request.conversationId!!
                return messagesRepository.markMessageAsRead(getUserIdUseCase.invoke(), conversationId, messageId)
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                // Item info must be complete before looking up the local conversation
                request.itemType!!
                request.itemId!!
                request.partnerId!!
                // Takes only the first value the DAO's Flow emits, or null if it completes empty,
                // making this a one-off lookup rather than a subscription.
                val conversationModel = getConversationDao.execute(request).firstOrNull()
                // When no stored conversation with a server id exists, no server call is made and
                // false is returned.
                if (conversationModel != null && conversationModel.hasConversationId()) {
                    val conversationServerId = conversationModel.conversationServerId ?: return false
                    return messagesRepository.markMessageAsRead(getUserIdUseCase.invoke(), conversationServerId, messageId)
                }
                return false
            }

            else -> throw IllegalStateException("Empty ConversationRequest")
        }
    }

    suspend fun sendMessage(message: MessageModel, request: ConversationRequest, subject: String?): MessageModel? {
        val userId = getUserIdUseCase.invoke()
        return when {
            request.hasConversationId -> {
                messagesRepository
                    .replyMessage(userId, message, request.conversationId!!)
                    .also {
                        // After replying, the user's inbox conversation list is reloaded; also
                        // discards that call's result and returns the reply's MessageModel.
                        inboxRepository.getNewConversationList(userId)
                    }
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                // Item info must be complete before creating a new conversation
                request.itemType!!
                request.itemId!!
                request.partnerId!!

                // Without a conversation id, a new conversation is created through the inbox
                // repository with the optional subject, and no separate inbox reload follows here.
                inboxRepository.createConversation(userId, message, request, subject)
            }

            else -> throw IllegalStateException("Empty ConversationRequest")
        }
    }

    /**
     * attachmentStatus is passed through unchanged, and the agent does not check its range.
     */
    suspend fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, attachmentStatus: Int): Boolean =
        messagesRepository.updateAttachmentStatus(message, attachment, attachmentStatus)
}
