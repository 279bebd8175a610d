/*
 * Request body for opening a channel on an ad for a buyer, with an optional first message and
 * subject. Gson serializes the private fields under the annotated names.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class CreateChannelDto(
    @SerializedName("adId")
    private val adId: String,
    @SerializedName("buyerId")
    private val buyerId: String,
    @SerializedName("message")
    private val message: InitialMessageDto? = null,
    @SerializedName("subject")
    private val subject: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateChannelDto) return false

        if (adId != other.adId) return false
        if (buyerId != other.buyerId) return false
        if (message != other.message) return false
        if (subject != other.subject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + buyerId.hashCode()
        // A null optional field hashes as 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateChannelDto(adId=$adId, buyerId=$buyerId, message=$message, subject=$subject)"
    }
}
