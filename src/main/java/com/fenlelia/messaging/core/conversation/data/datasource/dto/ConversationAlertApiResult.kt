/*
 * A conversation alert parsed from JSON with Gson, carrying its list of
 * ConversationAlertActionApiResult actions; iconUrl and dismissEnabled are read from snake_case
 * keys.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationAlertApiResult(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    @SerializedName("icon_url") val iconUrl: String? = null,
    val actions: List<ConversationAlertActionApiResult> = emptyList(),
    @SerializedName("dismiss_enabled") val dismissEnabled: Boolean = false,
)
