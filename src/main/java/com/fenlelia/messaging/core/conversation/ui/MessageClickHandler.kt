/*
 * Handles a message tap by toggling the date for same-timeline messages and the status for
 * outgoing ones.
 */
package com.fenlelia.messaging.core.conversation.ui

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter

class MessageClickHandler {

    fun execute(ui: MessagePresenter.Ui, message: Message) {
        var messageIsVisible = true
        if (message.isSameTimeline) {
            // The current visibility of the date also drives the status toggle. For other messages
            // the flag stays true.
            messageIsVisible = ui.isMessageDateVisible()
            ui.toggleMessageDate(messageIsVisible)
        }
        if (message.isDirectionOut()) {
            ui.toggleMessageStatus(messageIsVisible)
        }
    }
}
