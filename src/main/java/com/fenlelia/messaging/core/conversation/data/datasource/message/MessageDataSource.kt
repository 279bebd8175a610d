/*
 * Message read, write and sync operations, each with a default no-op body. Observable methods
 * default to Observable.empty(), which completes without emitting, and the populate methods
 * default to empty bodies. An implementation that skips a method therefore gives callers
 * completion with no value rather than an error.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import io.reactivex.Observable

interface MessageDataSource {

    fun getMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> = Observable.empty()

    fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> = Observable.empty()

    fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> = Observable.empty()

    fun populateMessageAsRead(messageId: String, isRead: Boolean?) {}

    @WorkerThread
    fun populate(dto: ConversationMessagesDTO) {}

    fun replyMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> = Observable.empty()

    fun populateMessage(message: MessageModel) {}
}
