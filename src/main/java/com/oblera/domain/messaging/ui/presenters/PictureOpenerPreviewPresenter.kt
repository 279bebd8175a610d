/*
 * Presenter for a picture message preview that turns a message's date and numeric status into
 * display text and pushes each to its Ui method. The date text comes from
 * MessagingElapsedTimeDisplay. The status text is looked up in string resources through the
 * Context the caller passes in.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

class PictureOpenerPreviewPresenter(
    private val messagingElapsedTimeDisplay: MessagingElapsedTimeDisplay,
    override val ui: PictureOpenerPreviewPresenter.Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<PictureOpenerPreviewPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun showMessageDate(date: String)
        fun showMessageStatus(status: String)
    }

    fun transformMessageDateToString(date: Date) {
        // The returned string goes to the Ui unchanged, so any markup in it is left for the Ui to
        // render.
        val dateString = messagingElapsedTimeDisplay.elapsedTimeToHTMLString(date)
        ui.showMessageDate(dateString)
    }

    // Status codes: 2 sent, 3 seen, -1 failed, 1 and 5 still sending
    fun transformMessageStatusToString(activity: Context, status: Int) {
        // A status with no branch, such as 0 or 4, matches nothing, so showMessageStatus is not
        // called for it.
        when (status) {
            2 -> {
                val statusString = activity.getString(R.string.mc_sent)
                ui.showMessageStatus(statusString)
            }
            3 -> {
                val statusString = activity.getString(R.string.mc_seen)
                ui.showMessageStatus(statusString)
            }
            -1 -> {
                val statusString = activity.getString(R.string.mc_failed)
                ui.showMessageStatus(statusString)
            }
            // Both codes share the same sending label.
            1, 5 -> {
                val statusString = activity.getString(R.string.mc_message_view_sending)
                ui.showMessageStatus(statusString)
            }
        }
    }
}
