/*
 * Groups an author's rating data as Gson decodes it. Callers can reach only communication,
 * presence and reputation, while the links, badges, identity and reply time text stay private.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

/**
 * Badges are typed List<Any>, so Gson fills them with generic maps, lists, strings, numbers or
 * booleans.
 */
data class AuthorRating(
    @SerializedName("_links") private val links: AuthorLink?,
    @SerializedName("badges") private val badges: List<Any>,
    @SerializedName("communication") val communication: AuthorCommunication?,
    @SerializedName("identity") private val identity: AuthorIdentity?,
    @SerializedName("presence") val presence: AuthorPresence?,
    @SerializedName("replyTimeText") private val replyTimeText: String?,
    @SerializedName("reputation") val reputation: AuthorReputation?
) {

}
