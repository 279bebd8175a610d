/*
 * Parsed token reply; only session is public, so callers reach tokens through session.accessToken.
 */
package com.alberio.user.services

import com.google.gson.annotations.SerializedName

data class GetMSRefreshTokenV2Response(
    @SerializedName("userId") private var userId: String,
    @SerializedName("email") private var email: String,
    @SerializedName("roles") private var roles: List<String>,
    @SerializedName("session") var session: SessionResponse
)
