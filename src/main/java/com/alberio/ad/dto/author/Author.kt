/*
 * Ad author profile mapped by Gson, nesting image, location and rating objects; id is the only
 * non-null string, and memberSince relies on Gson's configured date format.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Author(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("image")
    val image: AuthorImage? = null,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean = false,
    @SerializedName("memberSince")
    val memberSince: Date? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: AuthorLocation? = null,
    @SerializedName("rating")
    val rating: AuthorRating? = null
)
