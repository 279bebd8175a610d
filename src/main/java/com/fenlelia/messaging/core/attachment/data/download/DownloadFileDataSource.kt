package com.fenlelia.messaging.core.attachment.data.download

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Observable

interface DownloadFileDataSource {

    /**
     * Default is a no-op, so data sources that don't populate messages need not override it.
     */
    @WorkerThread
    fun populate(message: MessageModel, attachment: Attachment) {
        // The populate method needs to be override or not based on the data-source "behaviour"
        // in other words, not all the data-source will populate messages.
    }

    /**
     * When forceToDownload is false an implementation may skip the download; the result pairs the
     * message with its attachment.
     */
    fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceToDownload: Boolean
    ): Observable<Pair<MessageModel, Attachment>>
}
