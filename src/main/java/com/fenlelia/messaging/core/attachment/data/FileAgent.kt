/*
 * Downloads and uploads message attachments for the current user. fetchFile can share a pending
 * download for the same remote path through the subscription pool, or start a new one when forced
 * or when none is found. uploadFiles uploads each pending attachment in order, with images
 * re-encoded first, then saves the updated message through the DAO. If an upload fails for any
 * reason other than cancellation, the message is saved with status -1 and the error is rethrown.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.attachment.data.upload.UploadDTOAttachmentDTOMapper
import com.fenlelia.messaging.core.attachment.data.usecase.OptimizeImage
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.SubscriptionPool
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FileAgent(
    private val uploadFileFactory: (url: String) -> UploadFileRepository,
    private val credentialsRepository: CredentialsRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val updateMessageDAO: UpdateMessageDAO,
    private val subscriptionPool: SubscriptionPool<Boolean>,
    private val contentTypeProvider: ContentTypeProvider,
    private val optimizeImage: OptimizeImage,
    private val attachmentMaxImageResolution: Float,
    private val attachmentImageCompressionQuality: Int,
    private val getUserIdUseCase: GetUserIdUseCase,
) {

    suspend fun fetchFile(attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Boolean {
        val remotePath = attachment.remotePath
        // A null or empty remote path gives false without touching the pool or the repository.
        if (remotePath == null || !remotePath.isNotEmpty()) return false
        val deferred = if (forceToDownload) {
            forceFetchFileAsync(
                attachment,
                message,
                forceToDownload
            )
        } else {
            // If the pool has nothing for this path, a new download is started and registered.
            subscriptionPool.getAsync(remotePath) ?: forceFetchFileAsync(attachment, message, forceToDownload)
        }
        return deferred.await()
    }

    private suspend fun forceFetchFileAsync(
        attachment: Attachment,
        message: MessageModel,
        forceToDownload: Boolean
    ): Deferred<Boolean> {
        return coroutineScope {
            val deferred = async {
                val userId = getUserIdUseCase.invoke()
                downloadFileRepository.fetchFile(
                    userId,
                    attachment,
                    message,
                    forceToDownload
                )
            }
            // The `!!` relies on fetchFile having already rejected a null remote path. The same
            // path is the key that fetchFile passes to getAsync.
            subscriptionPool.addAsync(attachment.remotePath!!, deferred)
        }
    }

    suspend fun uploadFiles(message: MessageModel): MessageModel = try {
        // Only attachments not yet uploaded and with a file to send are included. map uploads them
        // one after another, so one failure stops the rest.
        val uploadedAttachment = message.attachments.orEmpty().filter {
            it.isNotUploaded() && it.orGenerateFile != null
        }.map { uploadFile(it) }
        val messageUploaded = UploadFileMapper.map(uploadedAttachment, message)
        // The DAO's result is what this function returns.
        updateMessageDAO.execute(messageUploaded)
    } catch (exception: Throwable) {
        // Cancellation is rethrown as it is, so the message status is not changed.
        if (exception is CancellationException) {
            throw exception
        }
        // The status change and save use the message as passed in, not the partly uploaded copy.
        message.status = -1
        updateMessageDAO.execute(message)
        throw exception
    }

    private suspend fun uploadFile(attachment: AttachmentModel): AttachmentDTO {
        var file: File = attachment.orGenerateFile!!
        if (contentTypeProvider.isImage(attachment.contentType)) {
            // The content type is switched before credentials are requested, so an image gets
            // credentials for the JPEG type.
            attachment.changeContentTypeToJpeg()
            file = optimizeImage.execute(
                file,
                attachmentMaxImageResolution,
                attachmentImageCompressionQuality
            )
        }
        val userId = getUserIdUseCase.invoke()
        val credentials = credentialsRepository.getCredentials(userId, attachment.contentType)

        // The upload runs to completion even if the caller is cancelled.
        val upload = withContext(NonCancellable) {
            uploadFileFactory(credentials.getUploadUrl()).uploadFile(credentials, file)
        }
        // The DTO pairs the attachment's id and credentials with the file reported by the upload.
        return UploadDTOAttachmentDTOMapper.map(attachment.id, credentials, upload.file)
    }
}
