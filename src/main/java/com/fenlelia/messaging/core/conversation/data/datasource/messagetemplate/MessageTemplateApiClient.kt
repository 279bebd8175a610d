/*
 * Fetches the message templates for a user from the REST endpoint and turns each result into a
 * MessageTemplate. The request's fields become query values, the category IDs are flattened into a
 * single string, and each result's type goes through the type mapper.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate

import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageTemplateTypeApiMapper
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest

/**
 * Joins category IDs into one query value, so ["1", "2"] is sent as "1,2"; a null list stays null.
 */
internal const val CATEGORY_IDS_QUERY_SEPARATOR = ","

class MessageTemplateApiClient(
    private val messageTemplateApiRest: MessageTemplateApiRest,
    private val messageTemplateTypeApiMapper: MessageTemplateTypeApiMapper,
) {

    suspend fun getMessageTemplateList(
        userId: String,
        messageTemplateRequest: MessageTemplateRequest,
    ): List<MessageTemplate> {
        val listApiResult = messageTemplateApiRest.getMessageTemplateList(
            userId = userId,
            itemId = messageTemplateRequest.itemId,
            itemType = messageTemplateRequest.itemType,
            conversationId = messageTemplateRequest.conversationId,
            messageId = messageTemplateRequest.messageId,
            itemCategoryIds = messageTemplateRequest.itemCategoryIds?.joinToString(CATEGORY_IDS_QUERY_SEPARATOR),
            itemOwnerType = messageTemplateRequest.itemOwnerType,
            itemOwnerId = messageTemplateRequest.itemOwnerId,
            locale = messageTemplateRequest.language,
            partnerId = messageTemplateRequest.partnerId,
            clickedId = messageTemplateRequest.templateId,
        )

        // Position is the index in response order, so the first template gets 0. Every template
        // carries the request's messageId, and a null results list gives an empty list.
        return listApiResult.results?.mapIndexed { index, messageTemplateApiResult ->
            MessageTemplate(
                id = messageTemplateApiResult.id,
                text = messageTemplateApiResult.text,
                type = messageTemplateTypeApiMapper.execute(messageTemplateApiResult.type),
                trackingData = messageTemplateApiResult.trackingData,
                analyzedMessageId = messageTemplateRequest.messageId,
                position = index
            )
        } ?: emptyList()
    }

}
