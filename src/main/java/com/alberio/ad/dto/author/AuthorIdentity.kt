/*
 * Author identity fields mapped by Gson from the matching JSON keys. Every property is private, so
 * code outside this class cannot read them directly; memberSince arrives here as a raw String,
 * unlike the Date in Author.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorIdentity(
    @SerializedName("avatar")
    private val avatar: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("localProfileId")
    private val localProfileId: String? = null,
    @SerializedName("memberSince")
    private val memberSince: String? = null,
    @SerializedName("municipality")
    private val municipality: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("region")
    private val region: String? = null,
    @SerializedName("verified")
    private val verified: Boolean = false
)
