/*
 * Turns an attachment delivered through an Intent into a message and hands it to the presenter for
 * sending. Extraction, message building and sending run in that order within one suspend call, and
 * the presenter supplies the request and conversation-creation data.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

internal class SendAttachmentMessageHelper {
    suspend fun sendAttachmentMessage(
        attachmentProvider: AttachmentProvider,
        context: Context,
        data: Intent,
        messageText: String,
        presenter: ConversationPresenter
    ) {
        val attachment = attachmentProvider.extractAttachment(context, data)
        val messageModel: MessageModel? = attachmentProvider.generateMessage(
            messageText,
            data,
            attachment,
            presenter.request,
            presenter.createConversationData
        )
        // A null model ends the call silently, with no error shown; exceptions from extraction or
        // sending propagate to the calling coroutine.
        if (messageModel == null) {
            return
        }
        presenter.doSendMessage(messageModel)
    }
}
