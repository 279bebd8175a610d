/*
 * Gson model of a user's public identity, with every field nullable so partial JSON still parses.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserIdentity(
    @SerializedName("name")           val name: String?,
    @SerializedName("avatar")         val profileImageUrl: String?,
    @SerializedName("memberSince")    val memberSince: Date?,
    @SerializedName("verified")       val verified: Boolean?,
    @SerializedName("description")    val description: String?,
    @SerializedName("localProfileId") val localProfileId: String?,
    @SerializedName("municipality")   val municipality: String?,
    @SerializedName("region")         val region: String?,
)
