/*
 * Gson model of a reply to feedback, mapping authorName and authorAvatarUrl to name and avatarUrl.
 */
package com.fenlelia.trust.feedback.output.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id and ownerId have defaults, so code that builds a Reply must pass text, givenAt, name and
 * avatarUrl explicitly.
 */
data class Reply(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("ownerId") val ownerId: String? = null,
    @SerializedName("text") val text: String?,
    @SerializedName("givenAt") val givenAt: Date?,
    @SerializedName("authorName") val name: String?,
    @SerializedName("authorAvatarUrl") val avatarUrl: String?
)
