/*
 * Fetches templates through the API client and stores them locally under the request's item ID,
 * item type and partner ID.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import com.fenlelia.messaging.core.conversation.data.datasource.message.DatabaseDataSource
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiClient
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest

class MessageTemplateRepository(
    private val databaseSource: DatabaseDataSource,
    private val apiClient: MessageTemplateApiClient,
) {

    suspend fun getMessageTemplateList(
        userId: String,
        templateRequest: MessageTemplateRequest,
    ): Boolean {
        // A failed fetch throws before anything is stored, but an empty list from a null API
        // result is still written. True is returned once both steps complete.
        val templates = apiClient.getMessageTemplateList(
            userId,
            templateRequest
        )
        databaseSource.populateMessageTemplateList(
            messageTemplateList = templates,
            itemId = templateRequest.itemId,
            itemType = templateRequest.itemType,
            partnerId = templateRequest.partnerId,
        )
        return true
    }
}
