/*
 * Holds a profile's optional reply-time text, read from JSON by Gson.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class UserCommunication(
    @SerializedName("replyTimeText")
    val replyTimeText: String?
)
