/*
 * JSON body that sends the token as identifier, with channel defaulting to ANDROID.
 */
package com.alberio.notifications

import com.google.gson.annotations.SerializedName

data class SubscribePushTokenRequest(
    @SerializedName("identifier") val token: String,
    @SerializedName("channel") val channel: String = "ANDROID",
)
