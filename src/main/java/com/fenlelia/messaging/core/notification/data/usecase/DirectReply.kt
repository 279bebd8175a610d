package com.fenlelia.messaging.core.notification.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessage
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import java.io.File

class DirectReply(
    private val sendMessage: SendMessage,
    private val notificationDataSource: NotificationDataSource
) {

    suspend fun execute(
        message: String,
        files: List<File>?,
        conversationId: String,
        notificationMessage: NotificationMessage,
        messagePreviewFailed: String?
    ): Result<NotificationMessage> {
        // A failed send returns before anything is stored, so a failed reply never reaches the
        // notification data source.
        return with(sendMessage.execute(message, files, conversationId, messagePreviewFailed)) {
            if (this.isFailure) {
                return Result.failure(this.exceptionOrNull()!!)
            }

            // Assumes a successful send always carries a MessageModel; a null or other type throws
            // a cast exception. The notification message takes the reply text and the sent
            // message's server id.
            with(getOrNull() as MessageModel) {
                notificationMessage
                    .copy(message = message, messageId = messageServerId, direction = 1)
                    .also {
                        notificationDataSource.add(conversationId, it)
                    }
                    .let {
                        Result.success<NotificationMessage>(it)
                    }
            }
        }
    }
}
