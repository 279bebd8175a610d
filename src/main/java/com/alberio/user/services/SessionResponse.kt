package com.alberio.user.services

import com.google.gson.annotations.SerializedName

/**
 * Token pair from a session; only accessToken is exposed outside the class.
 */
data class SessionResponse(
    @SerializedName("refreshToken") private var refreshToken: TokenResponse,
    @SerializedName("accessToken") var accessToken: TokenResponse
)
