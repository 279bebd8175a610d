/*
 * Describes who a profile belongs to, read from JSON by Gson; every field is nullable, so callers
 * must handle absent values.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserIdentity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val profileImageUrl: String?,
    @SerializedName("memberSince")
    val memberSince: Date?,
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("localProfileId")
    val localProfileId: String?,
    @SerializedName("municipality")
    val municipality: String?,
    @SerializedName("region")
    val region: String?
)
