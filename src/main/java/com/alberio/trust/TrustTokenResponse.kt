/*
 * Holds the token string returned by a trust token request.
 */
package com.alberio.trust

data class TrustTokenResponse(val token: String)
