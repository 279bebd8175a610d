/*
 * Response body holding the session token. Gson sets it through reflection, while code outside the
 * class can only read it.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class StreamSessionTokenDto {
    @SerializedName("sessionToken")
    lateinit var sessionToken: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamSessionTokenDto) return false

        if (sessionToken != other.sessionToken) return false

        return true
    }

    override fun hashCode(): Int {
        return sessionToken.hashCode()
    }

    override fun toString(): String {
        return "StreamSessionTokenDto(sessionToken=$sessionToken)"
    }
}
