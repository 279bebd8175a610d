/*
 * Turns a message's date and numeric status code into display strings for a picture preview and
 * hands each one straight to the Ui callbacks, keeping no state between calls.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.base.Presenter
import java.util.Date

class PictureOpenerPreviewPresenter(
    private val messagingElapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val ui: Ui
) : Presenter {

    interface Ui {
        fun showMessageDate(date: String)
        fun showMessageStatus(status: String)
    }

    fun transformMessageDateToString(date: Date) {
        // The elapsed-time text comes from the display helper as an HTML string and is passed to
        // the Ui unchanged.
        ui.showMessageDate(messagingElapsedTimeDisplay.elapsedTimeToHTMLString(date))
    }

    /**
     * Status codes map to string resources as follows: -1 is failed, 1 and 5 are sending, 2 is
     * sent and 3 is seen. Any other code, such as 0 or 4, matches no branch, so the Ui is not
     * called at all.
     */
    fun transformMessageStatusToString(activity: Context, status: Int) {
        when (status) {
            -1 -> ui.showMessageStatus(
                activity.getString(
                    R_2.string
                        .mc_failed
                )
            )
            5, 1 -> ui.showMessageStatus(
                activity.getString(
                    R_2.string
                        .mc_message_view_sending
                )
            )
            2 -> ui.showMessageStatus(
                activity.getString(
                    R_2.string
                        .mc_sent
                )
            )
            3 -> ui.showMessageStatus(
                activity.getString(
                    R_2.string
                        .mc_seen
                )
            )
        }
    }
}
