/*
 * Keeps attachment files in a local disk cache addressed by remote path and content type, and
 * records the outcome on the owning message. Both methods switch to the injected coroutine context
 * and find the attachment model on the message by id. They stop early when the message has no
 * attachment list, or when the model lacks a remote path or content type. getFile returns an
 * existing cached file after configuring the model with it. populate stores the attachment's file
 * when the cache lacks it, then sets the model's status. Both persist the message through the DAO
 * and log and swallow IOExceptions.
 */
package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadFileDiskCacheDataSource(
    private val fileManager: FileManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val coroutineContext: CoroutineContext
) {

    suspend fun getFile(attachment: Attachment, message: MessageModel): File? = withContext(coroutineContext) {
        val attachmentModel = message.attachments?.first { it.id == attachment.id } ?: return@withContext null

        val path = attachmentModel.remotePath ?: return@withContext null
        val contentType = attachmentModel.contentType ?: return@withContext null

        try {
            fileManager.getFile(path, contentType)?.let { file ->
                if (file.exists()) {
                    attachmentModel.configureFile(file)
                    updateMessageDAO.execute(message)
                    return@withContext file
                }
                // A key that maps to a file not yet on disk counts as a miss, so the caller gets
                // null rather than a File pointing nowhere.
                return@withContext null
            }
        } catch (e: IOException) {
            Timber.tag("MESSAGING_TAG").e(e, "fetchFile (...) IOException")
        }
        null
    }

    suspend fun populate(message: MessageModel, attachment: Attachment) {
        withContext(coroutineContext) {
            val attachmentModel = message.attachments?.first { it.id == attachment.id } ?: return@withContext
            val remoteUrl = attachmentModel.remotePath ?: return@withContext
            val contentType = attachmentModel.contentType ?: return@withContext

            try {
                // Copies only when nothing is cached under this key, so an existing entry is kept;
                // the status update and save below run in both cases.
                if (!fileManager.exist(remoteUrl, contentType)) {
                    attachment.orGenerateFile?.let { file ->
                        fileManager.save(
                            remoteUrl,
                            contentType,
                            file.inputStream()
                        )
                    }
                }
                attachmentModel.status = 2
                updateMessageDAO.execute(message)
            } catch (e: IOException) {
                Timber.tag("MESSAGING_TAG").e(e, "populate (...) IOException")
            }
        }
    }
}
