/*
 * Maps an attachment's numeric status to one of four Ui states when the view is set up. It keeps
 * no state besides the Ui it is given, and by default it creates a new IO-to-main execution
 * context and a new disposable container.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.ui.base.Presenter
import io.reactivex.disposables.CompositeDisposable

class FileAttachmentPresenter(
        override val ui: FileAttachmentPresenter.Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()

) :Presenter<FileAttachmentPresenter.Ui> {

    /**
     * Statuses 2 and 5 both show the content; any status outside 1 to 5 makes no Ui call and
     * leaves the view unchanged.
     */
    fun initView(attachment: Attachment) {
        when (attachment.status) {
            2, 5 -> ui.showContent(attachment)
            1 -> ui.showDownloadingProgress(attachment)
            3 -> ui.showErrorLoading(attachment)
            4 -> ui.showTapToDownload(attachment)
        }
    }

    interface Ui : Presenter.Ui {
        fun showErrorLoading(attachment: Attachment)
        fun showContent(attachment: Attachment)
        fun showTapToDownload(attachment: Attachment)
        fun showDownloadingProgress(attachment: Attachment)
    }
}
