package com.alberio.profile

import com.google.gson.annotations.SerializedName

/** Body of the email verification: the token from the verification link. */
data class VerifyEmailRequest(@SerializedName("token") val token: String)
