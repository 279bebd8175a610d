/*
 * Gson shape of a private profile as JSON, where the nested location, image and rating stay as
 * DTOs and may be null.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * Kotlin names differ from JSON keys in two places: trust reads "rating" and accountType reads
 * "sellerType".
 */
data class PrivateProfileResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean,
    @SerializedName("memberSince")
    val memberSince: Instant,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: ProfileLocationDto?,
    @SerializedName("image")
    val image: ProfileImageDto?,
    @SerializedName("rating")
    val trust: TrustDto?,
    @SerializedName("sellerType")
    val accountType: AccountType?
)
