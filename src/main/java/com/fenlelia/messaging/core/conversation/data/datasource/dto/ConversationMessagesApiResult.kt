/*
 * One Gson-parsed response holding the conversation context, the messages wrapped under the
 * _embedded key, and previousParams, each of which may be null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.google.gson.annotations.SerializedName

class ConversationMessagesApiResult(
    @SerializedName("conversationContext") val conversationApiResult: ConversationApiResult?,
    @SerializedName("_embedded") val messages: ConversationMessagesApiResultList?,
    @SerializedName("previousParams") val previousParams: String?,
)
