/*
 * Converts a nullable list of API alert actions into model actions, copying id, type, url, text
 * and presentationStyle one for one.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationAlertActionApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

class ConversationAlertActionsApiMapper() {
    /**
     * A null list gives an empty list, so callers never receive null.
     */
    fun apply(apiListActions: List<ConversationAlertActionApiResult>?): List<ConversationAlertAction> = apiListActions
        ?.map { actionApiResult ->
            ConversationAlertAction(
                id = actionApiResult.id,
                type = actionApiResult.type,
                url = actionApiResult.url,
                text = actionApiResult.text,
                presentationStyle = actionApiResult.presentationStyle,
            )
        } ?: emptyList()
}
