/*
 * Request body holding an API token that Kotlin code outside the class cannot read.
 */
package com.alberio.user.data

data class GetMSRefreshTokenRequest(
    private val apiToken: String
)
