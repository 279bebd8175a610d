package com.alberio.user.data

import com.alberio.profile.data.AccountType
import com.google.gson.annotations.SerializedName

/** The v2 sign-up body: the v1 fields plus the account type. */
data class SignUpV2RequestBody(
    @SerializedName("name") private val name: String,
    @SerializedName("email") private val email: String,
    @SerializedName("password") private val password: String,
    @SerializedName("isConsentApproved") private val isConsentApproved: Boolean,
    @SerializedName("accountType") private val accountType: AccountType,
)
