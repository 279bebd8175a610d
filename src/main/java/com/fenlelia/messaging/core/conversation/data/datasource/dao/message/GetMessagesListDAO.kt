/*
 * Reads message lists from MessagingMessageDAO, picking a query by the identifiers a
 * ConversationRequest carries: the conversation id if present, otherwise the item type, item id
 * and partner id together. A request with neither makes error throw an IllegalStateException.
 * getIdleMessages fetches messages whose status is 1 or 5, and only in the conversation-id case
 * drops status-1 messages sent less than a minute ago.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class GetMessagesListDAO(private val messageDao: MessagingMessageDAO) {

    /**
     * The string overload takes only the first list the DAO's flow emits, and returns an empty
     * list if the flow completes without emitting.
     */
    suspend fun execute(conversationServerId: String): List<MessageModel> {
        return messageDao
            .getMessagesFromConversationId(conversationServerId).firstOrNull() ?: listOf()
    }
    suspend fun execute(conversationId: Long): List<MessageModel> {
        return messageDao.getMessagesFromConversationId(conversationId)
    }

    fun execute(request: ConversationRequest): Flow<List<MessageModel>> {
        return when {
            request.hasConversationId -> {
                messageDao.getMessagesFromConversationId(request.conversationId!!)
            }
            request.hasItemTypeItemIdAndPartnerId -> {
                messageDao.getMessagesFromConversationInfo(
                    request.itemType!!,
                    request.itemId!!,
                    request.partnerId!!
                )
            }
            else -> {
                error("Empty ConversationRequest")
            }
        }
    }

    suspend fun getIdleMessages(request: ConversationRequest): List<MessageModel> {
        when {
            request.hasConversationId -> {
                // Messages still in status 1 are only resent once they have been idle long enough
                return messageDao.getIdleMessages(
                    request.conversationId!!,
                    IDLE_MESSAGE_STATUS
                ).filterNot {
                    // The elapsed time is truncated to whole minutes. A message sent 59 seconds
                    // ago gives 0, which is under 1, so it is filtered out. One sent 90 seconds
                    // ago gives 1, so it is kept.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(
                        Calendar.getInstance().timeInMillis -
                            it.sendDate.time
                    )
                    it.status == 1 &&
                        minutes < MINIMUM_MINUTES_TO_RESEND_SENDING_MESSAGES
                }
            }
            // This branch applies no age filter, so status-1 messages are returned however
            // recently they were sent.
            request.hasItemTypeItemIdAndPartnerId -> {
                return messageDao
                    .getIdleMessages(
                        request.itemType!!,
                        request.itemId!!,
                        request.partnerId!!,
                        IDLE_MESSAGE_STATUS
                    )
            }
            else -> error("Empty ConversationRequest")
        }
    }
}

private const val MINIMUM_MINUTES_TO_RESEND_SENDING_MESSAGES = 1

/**
 * These statuses are passed to both idle-message queries.
 */
private val IDLE_MESSAGE_STATUS = intArrayOf(
    1,
    5
)
