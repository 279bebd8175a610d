/*
 * Drives one image cell of a message's attachment grid. initView picks the cell shape, shows or
 * hides the overflow overlay and maps the attachment status to a Ui state. Clicks and long clicks
 * are passed on to the owning MessagePresenter. listMaxSize is the number of cells shown, and the
 * last shown cell also carries the count of the rest.
 */
package com.oblera.domain.messaging.ui.presenters

import android.view.View

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.base.Presenter

import io.reactivex.disposables.CompositeDisposable

class ImageAttachmentPresenter(
        private val listMaxSize: Int,
        private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        override val ui: Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<ImageAttachmentPresenter.Ui> {

    fun initView(attachment: Attachment,
                 listSize: Int,
                 messageHasText: Boolean,
                 messageIsDirectionIn: Boolean,
                 messageIsSameGroup: Boolean,
                 adapterPosition: Int
                 ) {
        // The single-image shape is used when the message has one image or the grid allows only
        // one cell, so text, direction and grouping shape the cell only in that case.
        if (listSize == 1 || listMaxSize == 1) {
            ui.setupShapeForUniqueImage(messageHasText, messageIsDirectionIn, messageIsSameGroup)
        } else {
            ui.setupShapeForMultipleImages()
        }
        // Only the last visible cell gets the overlay. For example, listMaxSize 4 and listSize 7
        // put it at position 3 with 7 - 3 = 4 remaining, counting the covered image itself.
        if (listSize > listMaxSize && adapterPosition + 1 == listMaxSize) {
            ui.showRemainingItemsOverlay(listSize - (listMaxSize - 1))
        } else {
            ui.hideRemainingItemsOverlay()
        }

        // Attachment status codes
        when (attachment.status) {
            4 -> ui.showTapToDownload()
            1 -> ui.showDownloadingProgress()
            2, 5 -> ui.showContent(attachment)
            3 -> ui.showErrorLoading()
            else -> {
            }
        }

    }


    fun onAttachmentClick(position: Int, listSize: Int) {
        // With more images than cells, a click on the overlay cell (position + 1 >= listMaxSize)
        // is reported as index 0; any other click reports its own position.
        messagePresenter.onAttachmentClick(if (listSize > listMaxSize && position + 1 >= listMaxSize) 0 else position)
    }

    fun onContentLongClick(view: View) {
        messagePresenter.onContentLongClick(view)
    }

    interface Ui : Presenter.Ui {

        fun showTapToDownload()

        fun showRemainingItemsOverlay(remainingItems: Int)

        fun hideRemainingItemsOverlay()

        fun setupShapeForUniqueImage(messageHasText: Boolean, messageIsDirectionIn: Boolean, messageIsSameGroup: Boolean)

        fun setupShapeForMultipleImages()

        fun showContent(attachment: Attachment)

        fun showDownloadingProgress()

        fun showErrorLoading()

    }

}
