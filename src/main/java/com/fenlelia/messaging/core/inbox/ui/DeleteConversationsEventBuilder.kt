/*
 * Stateless function object that hands a tracking event builder to from(1) and returns the builder
 * that call yields.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

internal object DeleteConversationsEventBuilder : (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {
    override fun invoke(event: MessagingBaseEventBuilder): MessagingBaseEventBuilder =
        event.from(1)
}
