/*
 * Gson model reading the "_embedded" object of an inbox response, left null when the key is
 * absent.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

class InboxApiResult(
    @SerializedName("_embedded")
    val conversationApiResultList: ConversationApiResultList? = null,
)
