/*
 * Request body naming the user whose chat session token is asked for.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class UserDto(
    @SerializedName("userId")
    private val userId: String
)
