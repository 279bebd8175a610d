/*
 * Holds a channel's type and ID as parsed by Gson and joins them into the chat client's channel
 * identifier, with value equality over both fields.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class ChannelDto {
    @SerializedName("channelType")
    private lateinit var channelType: String
    @SerializedName("channelId")
    private lateinit var channelId: String

    /**
     * Joined with a colon, so type messaging and ID 42 give messaging:42. Reading it before Gson
     * sets both lateinit fields throws, and equals and hashCode throw in the same way.
     */
    val cid: String
        get() = "$channelType:$channelId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelDto) return false

        if (channelType != other.channelType) return false
        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelType.hashCode()
        result = 31 * result + channelId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChannelDto(channelType=$channelType, channelId=$channelId)"
    }
}
