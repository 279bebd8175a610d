package com.fenlelia.messaging.core.conversation.data.datasource.dto

/**
 * The templates endpoint's answer; a missing results field means no templates.
 */
class MessageTemplateListApiResult(
    val results: List<MessageTemplateApiResult>?
)
