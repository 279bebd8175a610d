/*
 * Makes sure an attachment file is available locally. It reads the disk cache first and falls back
 * to the download API, whose result is then written into the cache.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiClient
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileDiskCacheDataSource
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class DownloadFileRepository(
    private val diskCacheDataSource: DownloadFileDiskCacheDataSource,
    private val apiClient: DownloadFileApiClient
) {

    /**
     * With forceToDownload true the cache check is skipped. Every completed path returns true, and
     * exceptions from either data source are not caught here.
     */
    suspend fun fetchFile(userId: String, attachment: Attachment, message: MessageModel, forceToDownload: Boolean): Boolean {
        if (!forceToDownload) {
            val file = diskCacheDataSource.getFile(attachment, message)
            if (file != null) {
                return true
            }
        }
        val (downloadedMessage, downloadedAttachment) = apiClient.fetchFile(userId, attachment, message)
        diskCacheDataSource.populate(downloadedMessage, downloadedAttachment)
        return true
    }
}
