/*
 * Error body of a refused renewal (POST v4/ads/{adId}/renew): a message to show and the actions
 * that the user may take, read by RenewAdErrorMapper.
 */
package com.alberio.renew.dto

import com.google.gson.annotations.SerializedName

data class RenewAdErrorDto(
    @SerializedName("message")
    val message: Message,
    @SerializedName("actions")
    val actions: List<Action> = emptyList(),
) {
    data class Message(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
    )

    data class Action(
        @SerializedName("type")
        val type: String,
        @SerializedName("target")
        val target: String? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("body")
        val body: String? = null,
    )
}
