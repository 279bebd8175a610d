/*
 * Body for the refresh-token call: callers give only code, while grantType and clientId always
 * take fixed values.
 */
package com.alberio.user.services

import com.google.gson.annotations.SerializedName

data class GetMSRefreshTokenV2Request(
    val code: String
) {
    /**
     * Declared in the class body, so these are left out of equals, hashCode and copy.
     */
    @SerializedName("grantType") private val grantType: String = "refresh_token"
    @SerializedName("clientId") private val clientId: String = "YOUR_CLIENT_ID"
}
