/*
 * Wraps FileAgent.fetchFile in a Result so download failures come back as values, while coroutine
 * cancellation still propagates as an exception.
 */
package com.fenlelia.messaging.core.attachment.data.usecase

import com.fenlelia.messaging.core.attachment.data.FileAgent
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

import java.util.concurrent.CancellationException

class DownloadFile(private val fileAgent: FileAgent) {

    /**
     * Returns success with fetchFile's Boolean, or failure holding any other Throwable, including
     * Errors, since the catch takes Throwable.
     */
    suspend fun execute(attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Result<Boolean> {
        return try {
            Result.success(fileAgent.fetchFile(attachment, message, forceToDownload))
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of being wrapped as a failure
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
