/*
 * Maps internal message types to API type names. FILE, IMAGE and TEXT all become ApiTextMessage,
 * and unknown types pass through unchanged.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

class MessageTypeMapper {

    fun executeInternalToServer(type: String): String =
        when (type) {
            "LOCATION" -> API_LOCATION_MESSAGE
            "FILE",
            "IMAGE",
            "TEXT",
            -> API_TEXT_MESSAGE
            "TEMPLATE" -> API_TEMPLATE_MESSAGE
            else -> type
        }
}
