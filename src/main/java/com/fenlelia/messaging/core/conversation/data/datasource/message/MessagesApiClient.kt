/*
 * Wraps MessageApiRest calls with local message-state updates and error translation. getMessages
 * lets the GetMessageRequest choose and call the endpoint, passes the returned conversation
 * through FetchAds, and maps both into a DTO, turning an HTTP 404 into
 * ConversationNotFoundException. replyMessage marks the local message as sending before posting,
 * then maps the server result onto that message. setMessageAsRead marks the message locally first
 * and marks it complete again if the request throws.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.common.data.exceptions.ConversationNotFoundException
import com.fenlelia.messaging.core.common.data.repositories.source.FetchAds
import com.fenlelia.messaging.core.common.utils.mapError
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationMessagesApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTypeMapper
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal const val TRUE_STRING = "true"
internal const val FALSE_STRING = "false"

internal const val PARAM_START_MESSAGE_ID = "pageHash"
internal const val PARAM_EXPANDED = "expanded"
internal const val PARAM_PRESENCE = "presenceStatus"
internal const val PARAM_NEXT = "next"
internal const val PARAM_REVERSE = "reverse"
/**
 * getMessages treats only this status as a missing conversation.
 */
internal const val CREATE_CONVERSATION_NOT_FOUND_STATUS = 404

class MessagesApiClient(
    private val messagesApiRest: MessageApiRest,
    private val conversationMessagesApiMapper: ConversationMessagesApiMapper,
    private val messageApiMapper: MessageApiMapper,
    private val updateMessageDAO: UpdateMessageDAO,
    private val fetchAds: FetchAds,
    private val mapper: MessageTypeMapper
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun getMessages(request: GetMessageRequest): ConversationMessagesDTO {
        return try {
            // The request decides which endpoint overload and query options are used.
            val apiMessagesResult = request.execute(messagesApiRest)
            // A null conversation result gives an empty list here.
            val result = fetchAds.execute(listOfNotNull(apiMessagesResult.conversationApiResult))

            // first() throws on an empty list, and the cast throws if FetchAds returns another
            // type; both reach the catch below unchanged.
            val conversationModel = result.first() as ConversationResult

            conversationMessagesApiMapper.map(
                apiMessagesResult,
                conversationModel,
                request.type
            )
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation is never converted into an
            // ordinary error.
            if (ex is CancellationException) throw ex

            // mapError swaps the exception and getOrThrow rethrows it; for example, an
            // HttpException with code 404 becomes ConversationNotFoundException, while a 500 is
            // rethrown as is.
            return Result.failure<ConversationMessagesDTO>(ex).mapError {
                if (it is HttpException && it.code() == CREATE_CONVERSATION_NOT_FOUND_STATUS) {
                    ConversationNotFoundException()
                } else {
                    it
                }
            }.getOrThrow()
        }
    }

    suspend fun replyMessage(
        userId: String,
        message: MessageModel,
        conversationId: String
    ): MessageModel {
        // The sending mark is set before the network call and is not undone here, so an exception
        // leaves the message marked sending.
        updateMessageDAO.markAsSending(message)

        return messagesApiRest.replyMessage(
            userId,
            conversationId,
            ReplyMessageApiRequest(message, mapper)
        ).let {
            // The mapper receives the original message as well as the server result.
            messageApiMapper.map(it, message)
        }
    }

    suspend fun setConversationAsRead(
        userId: String,
        conversationId: String
    ): Boolean {
        // A non-2xx status yields false, while transport errors propagate to the caller.
        return messagesApiRest.setConversationAsRead(userId, conversationId).isSuccessful
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun setMessageAsRead(
        userId: String,
        conversationId: String,
        messageId: String
    ): Boolean {
        return try {
            // The local state changes before the request is sent.
            updateMessageDAO.markSendingRead(messageId)
            Result.success(
                messagesApiRest.setMessageAsRead(userId, conversationId, messageId, ReadMessage()).isSuccessful
            )
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            // Other errors are captured so the local mark can be reverted before rethrowing.
            Result.failure(ex)
        }.also {
            // This fires only for thrown exceptions; a non-2xx response returns false and keeps
            // the local mark.
            if (it.isFailure) {
                updateMessageDAO.markComplete(messageId)
            }
        }.getOrThrow()
    }
}
