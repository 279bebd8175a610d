/*
 * Maps an attachment's numeric status to one of four Ui states when its view is initialised.
 * Statuses 2 and 5 both show the content, and any unlisted status calls nothing on the Ui.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.ui.base.Presenter

class FileAttachmentPresenter(
    private val ui: Ui
) : Presenter {

    fun initView(attachment: Attachment) {
        when (attachment.status) {
            4 -> ui.showTapToDownload(attachment)
            1 -> ui.showDownloadingProgress(attachment)
            2, 5 -> ui.showContent(attachment)
            3 -> ui.showErrorLoading(attachment)
        }
    }

    interface Ui {
        fun showDownloadingProgress(attachment: Attachment)
        fun showTapToDownload(attachment: Attachment)
        fun showContent(attachment: Attachment)
        fun showErrorLoading(attachment: Attachment)
    }
}
