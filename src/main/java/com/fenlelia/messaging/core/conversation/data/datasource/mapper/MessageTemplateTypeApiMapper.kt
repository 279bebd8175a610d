/*
 * Collapses every template type string except message-template to other.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

class MessageTemplateTypeApiMapper {
    fun execute(messageTemplateTypeApiResult: String): String {
        return if (messageTemplateTypeApiResult == "message-template") {
            "message-template"
        } else {
            "other"
        }

    }
}
