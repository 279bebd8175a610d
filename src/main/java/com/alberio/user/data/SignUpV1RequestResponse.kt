package com.alberio.user.data

import com.google.gson.annotations.SerializedName

/** The account that a sign-up created. */
data class SignUpV1RequestResponse(
    @SerializedName("userId") val userId: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
)
