/*
 * Reply time as a private minute count defaulting to 0, plus a public reply-time text.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorCommunication(
    @SerializedName("replyTimeInMinutes")
    private val replyTimeInMinutes: Int = 0,
    @SerializedName("replyTimeText")
    val replyTimeText: String? = null
)
