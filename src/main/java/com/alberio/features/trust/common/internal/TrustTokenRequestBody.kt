/*
 * Request body that carries the user's SDRN as externalUserId when a trust token is requested.
 */
package com.alberio.features.trust.common.internal

data class TrustTokenRequestBody(
    val externalUserId: String
)
