/*
 * Stateless function object that takes a tracking event builder and returns whatever that
 * builder's from(1) call returns.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

internal object BlockUserEventBuilder : (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {
    override fun invoke(eventBuilder: MessagingBaseEventBuilder): MessagingBaseEventBuilder =
        eventBuilder.from(1)
}
