/*
 * Request body for the v4 renew call, holding a single token field.
 */
package com.alberio.renew

data class RenewRequest(
    val tokenRenew: String
)
