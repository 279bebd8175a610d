/*
 * Gson target for the _embedded object, whose messages list may be null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationMessagesApiResultList(
    @SerializedName("messages") val messages: List<MessageApiResult>? = listOf(),
)
