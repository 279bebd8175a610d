/*
 * Models the public profile JSON reply as Gson reads it; the keys "rating" and "sellerType" fill
 * trust and accountType.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only location, image, trust and accountType are nullable; the other fields are declared
 * non-null.
 */
data class PublicProfileResponse(

    @SerializedName("id")
    var id: String,

    @SerializedName("isEmailVerified")
    var isEmailVerified: Boolean,

    @SerializedName("memberSince")
    var memberSince: Date,

    @SerializedName("name")
    var name: String,

    @SerializedName("location")
    var location: ProfileLocationDto?,

    @SerializedName("image")
    var image: ProfileImageDto?,

    @SerializedName("rating")
    var trust: TrustDto?,

    @SerializedName("sellerType")
    var accountType: AccountType?
)
