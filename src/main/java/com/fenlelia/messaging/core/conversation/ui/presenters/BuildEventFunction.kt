/*
 * Wraps ConversationPresenter.buildEvent as a function value, so any event builder can be filled
 * with the conversation's tracking fields.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

private class BuildEventFunction(private val presenter: ConversationPresenter) :
    (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {
    override fun invoke(p1: MessagingBaseEventBuilder) = presenter.buildEvent(p1)
}
