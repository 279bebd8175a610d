/*
 * Module-internal request body that wraps the external user id for a trust token request.
 */
package com.alberio.trust

internal data class TrustTokenRequestBody(private val externalUserId: String)
