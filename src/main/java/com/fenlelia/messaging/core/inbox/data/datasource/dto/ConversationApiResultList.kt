/*
 * Wraps the conversations array of an inbox JSON response, which is null when absent.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationApiResultList(
    @SerializedName("conversations")
    val conversations: List<ConversationApiResult>? = null,
)
