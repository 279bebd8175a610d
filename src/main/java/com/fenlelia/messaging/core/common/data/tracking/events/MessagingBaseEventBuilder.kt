/*
 * Fluent setters shared by event builders. Each setter returns the builder so calls can be
 * chained, and build() produces the finished MessagingBaseEvent. Callers that hold only this
 * interface cannot set status or messageId.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

interface MessagingBaseEventBuilder {

    fun build(): MessagingBaseEvent

    fun conversationId(conversationId: String?): MessagingBaseEventBuilder

    fun extraTrackingData(extraTrackingData: ExtraTrackingData?): MessagingBaseEventBuilder

    fun from(from: Int): MessagingBaseEventBuilder

    fun itemId(itemId: String?): MessagingBaseEventBuilder

    fun itemType(itemType: String?): MessagingBaseEventBuilder

    fun partnerId(partnerId: String?): MessagingBaseEventBuilder

    fun subject(subject: String?): MessagingBaseEventBuilder

    fun isNewConversation(isNewConversation: Boolean?): MessagingBaseEventBuilder
}
