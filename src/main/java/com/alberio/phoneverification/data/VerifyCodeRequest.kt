package com.alberio.phoneverification.data

import com.google.gson.annotations.SerializedName

/** Body of the phone code check: the code the user received. */
internal data class VerifyCodeRequest(
    @SerializedName("code")
    val code: String
)
