/*
 * Downloads an attachment, saves it through FileManager and sets the saved file on the matching
 * attachment inside the message, tracking state with UpdateMessageDAO. The message is marked as
 * downloading first, and any failure marks it as an error. Afterwards it is marked idle if still
 * downloading. A cancellation is rethrown out of withContext, so it skips both the error and the
 * idle steps.
 */
package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

class DownloadFileApiClient(
    private val coroutineContext: CoroutineContext,
    private val downloadFileApiRest: DownloadFileApiRest,
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO
) {

    suspend fun fetchFile(userId: String, attachment: Attachment, message: MessageModel): Pair<MessageModel, Attachment> =
        withContext(coroutineContext) {
            runCatching {

                updateMessageDAO.markAsDownloadingAttachment(message, attachment)

                // A null remotePath or contentType throws NullPointerException, which is caught
                // and handled as a failed download.
                val path = attachment.remotePath!!
                // use closes the streamed response body once saving finishes, even if saving
                // throws.
                val file = downloadFileApiRest.getFile(userId, path).use {
                    fileManager.save(
                        remotePath = path,
                        contentType = attachment.contentType!!,
                        data = it.byteStream()
                    )
                }

                // The file is set on the attachment found by id in message.attachments, not on the
                // argument itself; if no id matches, nothing is set.
                message.attachments?.find { it.id == attachment.id }?.configureFile(file)

                return@runCatching message to attachment
            }.onFailure { throwable ->
                // Cancellation propagates instead of being reported as a failed download
                if (throwable is CancellationException) throw throwable
            }
        }.onFailure { throwable ->
            Timber.tag("MESSAGING_TAG").d(throwable, "Error Fetching file")
            updateMessageDAO.markAsErrorFetchingAttachment(message, attachment)
        }.also {
            updateMessageDAO.markAsIdleIfDownloadingAttachment(message, attachment)
        }.getOrThrow()
}
