package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter

/**
 * Fills a message view with its text, an HTML elapsed-time string for the send date, and an
 * indicator chosen from the numeric status.
 */
class MessageStatusPrinter(
        private val elapsedTimeDisplay: MessagingElapsedTimeDisplay
) {
    fun showStatus(message: Message, ui: MessagePresenter.Ui) {
        ui.showMessage(message.text)
        ui.assignTimeToView(elapsedTimeDisplay.elapsedTimeToHTMLString(message.sendDate))

        // Status -1 shows the error view and the failed text. Status 1 or 5 shows sending, 2 shows
        // sent and 3 shows seen. Status 0, 4 and any other value only hide the error view and set
        // no status text.
        when (message.status) {
            -1 -> {
                ui.showErrorView()
                ui.showMessageStatus(R_2.string.mc_failed, true)
            }
            0, 4 -> {
                ui.hideErrorView()
            }
            1, 5 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R_2.string.mc_message_view_sending)
            }
            2 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R_2.string.mc_sent)
            }
            3 -> {
                ui.hideErrorView()
                ui.showMessageStatus(R_2.string.mc_seen)
            }
            else -> ui.hideErrorView()
        }
    }
}
