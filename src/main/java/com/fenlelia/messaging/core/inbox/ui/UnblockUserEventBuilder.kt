/*
 * Stateless function object that returns the builder produced by calling from(1) on the given
 * tracking event builder.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

internal object UnblockUserEventBuilder : (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {
    override fun invoke(eventBuilder: MessagingBaseEventBuilder): MessagingBaseEventBuilder =
        eventBuilder.from(1)
}
