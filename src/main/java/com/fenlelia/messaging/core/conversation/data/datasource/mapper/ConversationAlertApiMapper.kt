/*
 * Converts API conversation alerts into model alerts by copying their plain fields. Each alert's
 * nested actions are handed to the ConversationAlertActionsApiMapper that the caller passes in
 * with every call, rather than one held as a field.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationAlertApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert

class ConversationAlertApiMapper() {
    /**
     * A null alert list yields an empty list. A null actions list on any alert becomes an empty
     * actions list through the action mapper.
     */
    fun apply(
        apiListConversation: List<ConversationAlertApiResult>?,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
    ): List<ConversationAlert> = apiListConversation
        ?.map { alertApiResult ->
            ConversationAlert(
                id = alertApiResult.id,
                type = alertApiResult.type,
                title = alertApiResult.title,
                text = alertApiResult.text,
                iconUrl = alertApiResult.iconUrl,
                actions = conversationAlertActionsApiMapper.apply(alertApiResult.actions),
                dismissEnabled = alertApiResult.dismissEnabled,
            )
        } ?: emptyList()
}
