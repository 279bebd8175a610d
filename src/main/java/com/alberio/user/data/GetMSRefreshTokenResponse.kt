/*
 * Response with an optional access token, so callers must handle null.
 */
package com.alberio.user.data

data class GetMSRefreshTokenResponse(
    val accessToken: String? = null
)
