/*
 * Adapts ConversationPresenter.buildEvent into a plain function value, so a caller that expects an
 * event-builder transform delegates straight to the presenter.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

internal class BlockUserBuildEventFunction(private val receiver: ConversationPresenter) : Function1<MessagingBaseEventBuilder, MessagingBaseEventBuilder> {
  override fun invoke(p1: MessagingBaseEventBuilder): MessagingBaseEventBuilder = receiver.buildEvent(p1)
}
