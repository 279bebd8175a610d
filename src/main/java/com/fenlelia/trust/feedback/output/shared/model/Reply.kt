/*
 * Models a reply to feedback as Gson-mapped JSON, with the author under "authorName" and
 * "authorAvatarUrl".
 */
package com.fenlelia.trust.feedback.output.shared.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id and ownerId have defaults. The other four must be passed in Kotlin code, though any may
 * be null.
 */
data class Reply(
    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "ownerId")
    val ownerId: String? = null,
    @SerializedName(value = "text")
    val text: String?,
    @SerializedName(value = "givenAt")
    val givenAt: Date?,
    @SerializedName(value = "authorName")
    val name: String?,
    @SerializedName(value = "authorAvatarUrl")
    val avatarUrl: String?
)
