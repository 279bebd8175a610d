/*
 * Server reply holding the token that MATrustAuthCallback caches and passes to the trust SDK.
 */
package com.alberio.features.trust.common.internal

data class TrustTokenResponse(
    val token: String
)
