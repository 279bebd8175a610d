/*
 * Holds the nullable reply-time text from the profile's communication JSON section.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class UserCommunication(

    @SerializedName("replyTimeText")
    var replyTimeText: String?
)
