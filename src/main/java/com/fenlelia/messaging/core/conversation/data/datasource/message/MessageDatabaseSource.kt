/*
 * Database-side message operations with no default bodies, so every implementer must provide each
 * one. The interface extends CloseSession. Single results come wrapped in Optional, while
 * getMessagesFromDatabase returns a Flowable that can emit more than one list for a request.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

interface MessageDatabaseSource : CloseSession {

    fun deleteMessage(messageId: Long): Single<Optional<Boolean>>

    /**
     * Unlike deleteMessage, which takes a Long, this takes a nullable String message id.
     */
    fun markMessageAsReadInDatabase(messageId: String?): Single<Optional<Boolean>>

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>>

    fun getMessagesFromDatabase(request: ConversationRequest): Flowable<List<MessageModel>>

    /**
     * The status is passed as a raw Int together with the MessageModel and Attachment it applies
     * to.
     */
    fun updateAttachmentStatus(message: MessageModel,
                               attachment: Attachment,
                               attachmentStatus: Int): Single<Optional<Boolean>>
}
